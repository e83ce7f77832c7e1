/*
 * Lets a text view draw its compound drawables at a fixed width and height. Every path that sets
 * drawables here goes through the overridden setCompoundDrawablesWithIntrinsicBounds, which gives
 * each drawable its bounds before handing them to setCompoundDrawables.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.base.R;

/**
 * Text view whose compound drawables are drawn at a set size (dtv_drawableWidth/Height) instead
 * of their intrinsic size.
 */
public class DrawableTextView extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawableWidth = ta.getDimensionPixelSize(R.styleable.DrawableTextView_dtv_drawableWidth, 0);
        drawableHeight = ta.getDimensionPixelSize(R.styleable.DrawableTextView_dtv_drawableHeight, 0);
        ta.recycle();
        // The size fields are still 0 while the superclass constructor runs, so the XML drawables
        // are set again here once the sizes are known.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public void setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top,
                                                        @Nullable Drawable right, @Nullable Drawable bottom) {
        // With neither size set this is the plain intrinsic behaviour.
        if (drawableWidth <= 0 && drawableHeight <= 0) {
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            return;
        }
        for (Drawable drawable : new Drawable[]{left, top, right, bottom}) {
            if (drawable != null) {
                // A size left at 0 falls back to the drawable's own: width 24 with height unset on
                // a 48x32 drawable gives 24x32 bounds.
                int width = drawableWidth > 0 ? drawableWidth : drawable.getIntrinsicWidth();
                int height = drawableHeight > 0 ? drawableHeight : drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
            }
        }
        // setCompoundDrawables uses the bounds just set instead of the intrinsic ones.
        setCompoundDrawables(left, top, right, bottom);
    }
}
