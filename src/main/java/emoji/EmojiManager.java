/*
 * Turns bracketed tokens in text into inline emoji images and keeps the list of emojis for a
 * picker grid. A static table maps tokens such as [emoji_3] to drawables. replaceEmojis and
 * replaceEmojisInPlace find bracket tokens with a regex and pass them to applyEmojiSpans, which
 * attaches a DynamicEmojiSpan for each known token. Separately, loadFromAssets reads asset lines,
 * resolves each named drawable into an EmojiItem in emojis, and stores one padded page built by
 * getPage. State lives on the shared instance from getInstance, and each load appends to it.
 */
package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.zenvalor.read.lib_emojiui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {
    /**
     * Keys are the literal tokens matched in text, and lookups are exact. Each token number maps
     * to the drawable numbered one higher, e.g. [emoji_0] maps to emoji_1.
     */
    public static final java.util.HashMap<String, Integer> EMOJI_MAP = new java.util.HashMap<>();

    /**
     * Created on the first getInstance call and reused afterwards; the public constructor can
     * still make separate instances with their own lists.
     */
    public static EmojiManager instance;

    static {
        EMOJI_MAP.put("[emoji_0]", R.drawable.emoji_1);
        EMOJI_MAP.put("[emoji_1]", R.drawable.emoji_2);
        EMOJI_MAP.put("[emoji_2]", R.drawable.emoji_3);
        EMOJI_MAP.put("[emoji_3]", R.drawable.emoji_4);
        EMOJI_MAP.put("[emoji_4]", R.drawable.emoji_5);
        EMOJI_MAP.put("[emoji_5]", R.drawable.emoji_6);
        EMOJI_MAP.put("[emoji_6]", R.drawable.emoji_7);
        EMOJI_MAP.put("[emoji_7]", R.drawable.emoji_8);
        EMOJI_MAP.put("[emoji_8]", R.drawable.emoji_9);
        EMOJI_MAP.put("[emoji_9]", R.drawable.emoji_10);
        EMOJI_MAP.put("[emoji_10]", R.drawable.emoji_11);
        EMOJI_MAP.put("[emoji_11]", R.drawable.emoji_12);
        EMOJI_MAP.put("[emoji_12]", R.drawable.emoji_13);
        EMOJI_MAP.put("[emoji_13]", R.drawable.emoji_14);
        EMOJI_MAP.put("[emoji_14]", R.drawable.emoji_15);
        EMOJI_MAP.put("[emoji_15]", R.drawable.emoji_16);
        EMOJI_MAP.put("[emoji_16]", R.drawable.emoji_17);
        EMOJI_MAP.put("[emoji_17]", R.drawable.emoji_18);
        EMOJI_MAP.put("[emoji_18]", R.drawable.emoji_19);
        EMOJI_MAP.put("[emoji_19]", R.drawable.emoji_20);
        EMOJI_MAP.put("[emoji_20]", R.drawable.emoji_21);
        EMOJI_MAP.put("[emoji_21]", R.drawable.emoji_22);
        EMOJI_MAP.put("[emoji_22]", R.drawable.emoji_23);
        EMOJI_MAP.put("[emoji_23]", R.drawable.emoji_24);
        EMOJI_MAP.put("[emoji_24]", R.drawable.emoji_25);
        EMOJI_MAP.put("[emoji_25]", R.drawable.emoji_26);
        EMOJI_MAP.put("[emoji_26]", R.drawable.emoji_27);
        EMOJI_MAP.put("[emoji_27]", R.drawable.emoji_28);
        EMOJI_MAP.put("[emoji_28]", R.drawable.emoji_29);
        EMOJI_MAP.put("[emoji_29]", R.drawable.emoji_30);
        EMOJI_MAP.put("[emoji_30]", R.drawable.emoji_31);
        EMOJI_MAP.put("[emoji_31]", R.drawable.emoji_32);
        EMOJI_MAP.put("[emoji_32]", R.drawable.emoji_33);
        EMOJI_MAP.put("[emoji_33]", R.drawable.emoji_34);
        EMOJI_MAP.put("[emoji_34]", R.drawable.emoji_35);
        EMOJI_MAP.put("[emoji_35]", R.drawable.emoji_36);
        EMOJI_MAP.put("[emoji_36]", R.drawable.emoji_37);
        EMOJI_MAP.put("[emoji_37]", R.drawable.emoji_38);
    }

    /**
     * Minimum number of cells per page; getPage pads shorter lists up to this count.
     */
    public final int pageSize = 20;
    public final HashMap<String, String> nameToKey = new HashMap<>();
    public final List<EmojiItem> emojis = new ArrayList<>();
    /**
     * Receives one page per loadEmojiList call.
     */
    public List<List<EmojiItem>> pages = new ArrayList<>();

    public EmojiManager() {
    }

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public final void loadEmojiList(List<String> emojiList, Context context) {

        if (emojiList == null) {
            return;
        }
        // A line without a comma or a dot is skipped, and the remaining lines are still loaded.
        try {
            for (String item : emojiList) {
                String line[] = item.split(",");
                if (line.length < 2 || line[0].lastIndexOf(".") < 0) {
                    continue;
                }
                // Everything before the last dot becomes the face name, e.g. "smile.v2.png,:)"
                // gives faceName "smile.v2" and token ":)". Comma fields after the second are
                // ignored.
                String faceName = line[0].substring(0, line[0].lastIndexOf("."));
                // Filled even when no drawable is found; a repeated token keeps the last face
                // name.
                nameToKey.put(line[1], faceName);
                // getIdentifier returns 0 when the package has no drawable with that name, and
                // such lines produce no EmojiItem.
                int id = context.getResources().getIdentifier(
                        faceName, "drawable",
                        context.getPackageName());
                if (id != 0) {
                    EmojiItem facee = new EmojiItem();
                    facee.setId(id);
                    facee.setCharacter(line[1]);
                    facee.setFaceName(faceName);
                    emojis.add(facee);
                }
            }
            Math.ceil(emojis.size() / pageSize + 0.1);
            // 只生成一页
            for (int i = 0; i < 1; i++) {
                // getPage(0) copies every loaded emoji, so this single page holds them all, e.g.
                // 38 emojis give one 38-item page.
                pages.add(getPage(i));
            }
        } catch (Exception e) {
            // An exception ends loading early; emojis already added stay, and no page is added if
            // the failure comes before the page step.
            e.printStackTrace();
        }

    }

    /**
     * Returns null for a null or empty emojiChar. Otherwise one CenteredImageSpan covers the whole
     * string and draws the bitmap scaled to an emojiSize square, with the fraction dropped by the
     * int cast.
     */
    public SpannableString buildEmojiSpan(Context context, int emojiId, String emojiChar, float emojiSize) {
        if (TextUtils.isEmpty(emojiChar)) return null;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), emojiId);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        bitmapDrawable.setBounds(0, 0, (int) emojiSize, (int) emojiSize);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(bitmapDrawable);
        SpannableString spannableString = new SpannableString(emojiChar);
        spannableString.setSpan(centeredImageSpan, 0, emojiChar.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Matches whose start index is below textColor are skipped, so it acts as a minimum offset;
     * both callers pass 0. verticalAlignment is passed to DynamicEmojiSpan as its boxHeight, and
     * every span uses ALIGN_BASELINE.
     */
    public final void applyEmojiSpans(Context context, SpannableString spannableString, Pattern pattern, int textColor, int emojiSize, int verticalAlignment) {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < textColor) {
                continue;
            }
            Integer resId = EMOJI_MAP.get(key);
            // Tokens that are not in EMOJI_MAP stay as plain text.
            if (resId != null && resId != 0) {
                // This equals matcher.end(), since the matched group has key.length() characters.
                int end = matcher.start() + key.length();
                spannableString.setSpan(new DynamicEmojiSpan(context, resId, emojiSize, DynamicEmojiSpan.ALIGN_BASELINE, verticalAlignment), matcher.start(), end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }
    }

    /**
     * 包裹上表情并返回
     *
     * @param text 要替换的字符串
     */
    public SpannableString replaceEmojis(Context context, String text, int emojiSize, int verticalAlignment) {
        SpannableString spannableString = new SpannableString(text);
        // Matches a [ followed by one or more non-] characters and a ]. For example, "hi [emoji_2]
        // [x]" yields two matches, and only [emoji_2] gets a span.
        Pattern compile = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            applyEmojiSpans(context, spannableString, compile, 0, emojiSize, verticalAlignment);
        } catch (Exception e) {
            e.getMessage();
        }
        return spannableString;
    }

    /**
     * Adds spans to the given string itself and returns that same object, so the caller's string
     * is changed.
     */
    public SpannableString replaceEmojisInPlace(Context context, SpannableString spannableString, int emojiSize, int verticalAlignment) {
        Pattern compile = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            applyEmojiSpans(context, spannableString, compile, 0, emojiSize, verticalAlignment);
        } catch (Exception e) {
            e.getMessage();
        }
        return spannableString;
    }

    /**
     * Returns a new list, so callers can change it without affecting emojis.
     */
    public final List<EmojiItem> getPage(int page) {
        int endIndex = (page + 1) * pageSize;
        if (endIndex > emojis.size()) {
            endIndex = emojis.size();
        }
        List<EmojiItem> small = new ArrayList<>();
        // Copies the whole emojis list no matter which page is requested.
        small.addAll(emojis.subList(0, emojis.size() - 0));
        // Pads with default EmojiItems (id 0, null strings) up to pageSize, e.g. 12 loaded emojis
        // get 8 blanks. A list at or above pageSize is neither padded nor cut.
        if (small.size() < pageSize) {
            for (int i = small.size(); i < pageSize; i++) {
                EmojiItem bean = new EmojiItem();
                small.add(bean);
            }
        }
        return small;
    }

    /**
     * 读取并存入表情list
     */
    public void loadFromAssets(Context context) {
        // A null list from a failed asset read loads nothing. Calling this twice appends every
        // emoji and page again.
        loadEmojiList(EmojiAssetLoader.readEmojiList(context), context);
    }

    /**
     * Centers the drawable between the line's top and bottom instead of using ImageSpan's own
     * alignment.
     */
    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // Example: top 0, bottom 60 and a 40-high drawable give (60-40)/2+0 = 10, leaving 10
            // pixels above and below; this relies on bounds starting at 0, as buildEmojiSpan sets
            // them.
            int transY = (bottom - top - getDrawable().getBounds().bottom) / 2 + top;

            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

    }
}
