/*
 * Ties visibility to content: the constructor and every setText call check the text again, so an
 * empty or null text makes the view GONE and any text makes it VISIBLE, overriding a visibility
 * set by hand.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that hides itself (GONE) while it has no text and shows itself again when text is
 * set.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateVisibility();
    }

    private void updateVisibility() {
        if (TextUtils.isEmpty(getText())) {
            // The checks avoid setVisibility calls that would change nothing.
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        } else if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }
}
