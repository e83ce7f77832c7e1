/*
 * A FrameLayout container that adds no behaviour of its own: its three constructors chain down to
 * the three-argument FrameLayout constructor, and touch events go straight to the superclass
 * handling.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomReadAdView extends FrameLayout  {
    public static final String AD_KEY = "inffs";
    public float touchOffset = 0.0F;


    /**
     * Instances created in code pass a null attribute set, so the view starts with default
     * attributes and no default style.
     */
    public CustomReadAdView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public CustomReadAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomReadAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
