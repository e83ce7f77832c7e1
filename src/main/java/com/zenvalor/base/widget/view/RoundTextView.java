/*
 * Text view counterpart of the round layout: a RoundViewDelegate built from the same attributes
 * draws the background, measuring can force a square, and layout refreshes the background once the
 * size is known. Radius and stroke setters take dp and leave the conversion to the delegate.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with a rounded background drawn by a {@link RoundViewDelegate}.
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.updateBackground();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A second measure at EXACTLY the larger side makes the view square: 80x40 becomes 80x80.
        if (delegate.isWidthHeightEqual()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = View.MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(size, size);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The half-height radius needs the final height, so it is reapplied after each layout.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    /**
     * Sets the colour of the rounded background rather than replacing it.
     */
    @Override
    public void setBackgroundColor(int color) {
        // While the superclass constructor runs the delegate is still null, so calls from there go
        // to the plain view.
        if (delegate == null) {
            super.setBackgroundColor(color);
            return;
        }
        delegate.setBackgroundColor(color);
    }

    public void setCornerRadius(int radiusDp) {
        delegate.setCornerRadius(radiusDp);
    }

    /** Corner radius in dp. */
    public int getCornerRadius() {
        // Divides the delegate's pixel radius by density and rounds: 10 dp at density 2.75 is
        // stored as 27 px and reads back as round(9.82) = 10.
        return Math.round(delegate.getCornerRadius() / getResources().getDisplayMetrics().density);
    }

    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    public void setStrokeWidth(int widthDp) {
        delegate.setStrokeWidth(widthDp);
    }
}
