/*
 * SeekBar whose touch input is off until setTouch(true) is called. While it is off, touches
 * neither move the thumb nor are consumed, so they pass on to the parent views.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class NoTouchSeekBar extends AppCompatSeekBar {

    /**
     * Starts false, so a new bar ignores touches by default.
     */
    public boolean touchEnabled;

    public NoTouchSeekBar(@NonNull Context context) {
        this(context,null);
    }

    public NoTouchSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTouchSeekBar(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: when touch is disabled, the parent handler never runs and false
        // is returned.
        return touchEnabled &&super.onTouchEvent(event);
    }

    public void setTouch(boolean touchEnabled) {
        this.touchEnabled=touchEnabled;
    }
}
