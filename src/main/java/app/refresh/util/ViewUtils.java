/*
 * View helpers: a lookup from level to icon, detaching a view from its parent, and text that is
 * shortened to fit a TextView with a styled suffix appended once the view has been laid out.
 */
package app.refresh.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvalor.base.R;

public class ViewUtils {
    /**
     * 根据等级获取等级图标
     */
    public static int getLevelIconRes(int level) {
        // Each icon covers five levels, with the upper bound included: level 12 falls in 11–15 and
        // gets level_3_icon.
        if (level > 0 && level <= 5)
            return R.drawable.level_1_icon;
        else if (level > 5 && level <= 10)
            return R.drawable.level_2_icon;
        else if (level > 10 && level <= 15)
            return R.drawable.level_3_icon;
        else if (level > 15 && level <= 20)
            return R.drawable.level_4_icon;
        else if (level > 20 && level <= 25)
            return R.drawable.level_5_icon;
        else if (level > 25 && level <= 30)
            return R.drawable.level_6_icon;
        // Levels of 0 or below, or above 30, yield 0, which is not a valid resource id.
        return 0;
    }

    public static void removeFromParent(View v) {
        if (v == null) return;
        try {
            // A parent that is not a ViewGroup, such as a window root's, throws
            // ClassCastException, which the catch below absorbs.
            ViewGroup p = (ViewGroup) v.getParent();
            if (p == null) return;
            p.removeView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文本超出可显示宽度时截断，并在末尾追加带颜色和下划线的后缀
     */
    public static void setEllipsizedText(Context currentPosition, TextView welfareAdapter, int grownId, String bannerAdapter, String levelList, int rewardPosition, boolean binding) {
        if (TextUtils.isEmpty(bannerAdapter)) return;
        // The width is known only after layout, so the work runs on the next layout pass, and the
        // listener removes itself at the end so that it runs only once.
        welfareAdapter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding) {
                    welfareAdapter.setText(bannerAdapter);
                } else {
                    int paddingLeft = welfareAdapter.getPaddingLeft();
                    int paddingRight = welfareAdapter.getPaddingRight();
                    TextPaint textPaint = welfareAdapter.getPaint();
                    int textSize = (int) welfareAdapter.getTextSize();
                    int length = levelList.length();
                    // The budget is the content width times grownId: 500 px wide with 20 px
                    // padding on each side and grownId 2 gives 920 px.
                    int width = (welfareAdapter.getWidth() - paddingLeft - paddingRight) * grownId;
                    CharSequence decript = TextUtils.ellipsize(bannerAdapter, textPaint, width, TextUtils.TruncateAt.END);
                    // TextUtils.ellipsize returns a shorter string only when it cut text, so a
                    // shorter result marks truncation; otherwise the full text is set with no
                    // suffix.
                    if (decript.length() < bannerAdapter.length()) {
                        String newDescript = decript + levelList;
                        SpannableStringBuilder sb = new SpannableStringBuilder(newDescript);
                        // The span covers exactly the appended levelList: a 30-character shortened
                        // text plus a 4-character levelList styles characters 30 to 34, coloured
                        // with rewardPosition and underlined.
                        sb.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(currentPosition.getResources().getColor(rewardPosition));
                                ds.setUnderlineText(true);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {

                            }
                        }, newDescript.length() - levelList.length(), newDescript.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        welfareAdapter.setText(sb);
                    } else {
                        welfareAdapter.setText(bannerAdapter);
                    }
                }
                // The listener is removed on every path, so later layouts never redo the
                // truncation.
                welfareAdapter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
