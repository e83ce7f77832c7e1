/*
 * Wraps a linear layout around a RoundViewDelegate that builds its rounded background from the XML
 * attributes; measuring can force a square, layout refreshes the background once the size is
 * known, and every setter hands its value to the delegate, which redraws at once.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvalor.base.widget.view.RoundViewDelegate;

/**
 * Linear layout with a rounded background drawn by a {@link RoundViewDelegate}.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.updateBackground();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally first, then again with both sides EXACTLY the larger size, so 120x40
        // becomes 120x120.
        if (delegate.isWidthHeightEqual()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = View.MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(size, size);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Height is only final after layout, so the half-height radius is taken from it here on
        // every pass.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // The delegate is still null while the superclass constructor runs, so calls made from
        // there fall back to the plain view.
        if (delegate == null) {
            super.setBackgroundColor(color);
            return;
        }
        delegate.setBackgroundColor(color);
    }

    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    public void setCornerRadius(int radiusDp) {
        delegate.setCornerRadius(radiusDp);
    }
}
