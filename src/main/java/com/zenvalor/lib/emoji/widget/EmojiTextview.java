/*
 * Renders emoji codes in text as inline pictures. Every text set on the view passes through
 * setText. Any text with a bracket goes to EmojiManager together with the current text size, and
 * the view shows what comes back.
 */
package com.zenvalor.lib.emoji.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import emoji.EmojiManager;

/**
 * Text view that shows the emoji codes of its text (e.g. "[emoji_3]") as emoji pictures the size
 * of the text.
 */
public class EmojiTextview extends AppCompatTextView {

    public EmojiTextview(Context context) {
        super(context);
    }

    public EmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The bracket check lets plain text skip the replacement. Null or empty text goes straight
        // through.
        if (!TextUtils.isEmpty(text) && text.toString().indexOf('[') >= 0) {
            // The text size in pixels is truncated to int and passed twice as both size arguments.
            // For example, 42.5 px gives 42 and 42.
            int size = (int) getTextSize();
            text = EmojiManager.getInstance().replaceEmojis(getContext(), text.toString(), size, size);
        }
        super.setText(text, type);
    }
}
