/*
 * Builds an emoji keyboard as a vertical stack of a ViewPager and a bottom bar with a delete key.
 * Each page is a seven-column grid over one of EmojiManager's page lists. A tap builds a span from
 * the emoji's id and character at the bound edit text's text size and writes it over the current
 * selection. Delete sends a key press, so the edit text's own delete handling decides what is
 * removed. Nothing is inserted or deleted until bindEditText is called.
 */
package com.zenvalor.lib.emoji.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvalor.lib.base.BaseLibrary;

import java.util.List;

import emoji.EmojiGridAdapter;
import emoji.EmojiItem;
import emoji.EmojiManager;

/**
 * Emoji panel shown in place of the keyboard: pages of emoji grids and a delete key. After
 * {@link #bindEditText(EditText)}, a tapped emoji is inserted at the cursor of the edit text as
 * its code drawn as the picture, and delete removes the character before the cursor.
 */
public class EmojiBoard extends LinearLayout {

    /**
     * Columns per page grid; the rows follow from the page size, for example a page of 20 emojis
     * gives 3 rows (20 / 7 rounded up).
     */
    private static final int COLUMNS = 7;

    private EditText editText;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Makes sure the table load has been tried before pages is read on the next line.
        BaseLibrary.init();
        final List<List<EmojiItem>> pages = EmojiManager.getInstance().pages;
        // Converts dp to pixels: at density 2.0, the 12 dp row spacing becomes 24 px and the 10 dp
        // delete padding becomes 20 px.
        float density = getResources().getDisplayMetrics().density;

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the grid view itself, so identity is enough to match them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(COLUMNS);
                grid.setGravity(Gravity.CENTER);
                grid.setVerticalSpacing((int) (12 * density));
                List<EmojiItem> emojis = pages.get(position);
                grid.setAdapter(new EmojiGridAdapter(getContext(), emojis, grid));
                // The listener indexes the same page list that was given to the grid's adapter.
                grid.setOnItemClickListener((parent, view, index, id) -> insert(emojis.get(index)));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages the pager lets go of, so only the pages it keeps around hold
                // grids.
                container.removeView((View) object);
            }
        });
        // Zero height with weight 1 lets the pager fill whatever height is left above the bottom
        // bar.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        FrameLayout bottom = new FrameLayout(context);
        ImageView deleteView = new ImageView(context);
        deleteView.setImageResource(android.R.drawable.ic_input_delete);
        int padding = (int) (10 * density);
        deleteView.setPadding(padding, padding, padding, padding);
        deleteView.setOnClickListener(v -> delete());
        bottom.addView(deleteView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    private void insert(EmojiItem emoji) {
        // Skips the tap when no edit text is bound, or when the emoji has no character or has id
        // 0.
        if (editText == null || emoji.getCharacter() == null || emoji.getId() == 0) {
            return;
        }
        SpannableString span = EmojiManager.getInstance().buildEmojiSpan(getContext(), emoji.getId(),
                emoji.getCharacter(), editText.getTextSize());
        if (span == null) {
            return;
        }
        // A selection position of -1 (no selection) is clamped to 0, so the emoji goes at the
        // start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // Min and max order a reversed selection: a selection start of 5 and end of 2 replaces the
        // range 2..5 with the span.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), span);
    }

    private void delete() {
        if (editText == null) {
            return;
        }
        // A down and up pair makes this look like a real delete key press, so a selection or the
        // character before the cursor is removed.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
