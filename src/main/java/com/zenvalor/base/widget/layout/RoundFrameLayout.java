/*
 * A FrameLayout whose background is drawn through a RoundViewDelegate, built in the constructor
 * from the XML attributes and reached by every setter. After each layout pass, the delegate either
 * gets a radius of half the height, which gives a pill shape, or is asked to rebuild the
 * background. Measuring can turn the view into a square sized to its larger side, or replace the
 * measured width with fixedWidth. The square option takes precedence.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvalor.base.widget.view.RoundViewDelegate;

public class RoundFrameLayout extends FrameLayout {

    // 代理类
    public final RoundViewDelegate binding;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after super, so the delegate is in place before any setter or layout pass uses it.
        binding = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return binding;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (binding.isRadiusHalfHeight()) {
            // A height of 48 gives radius 24, and an odd height of 49 also gives 24.
            binding.setCornerRadius(getHeight() / 2);
        } else {
            binding.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 强制宽高一致
        if (binding.isWidthHeightEqual()) {
            // Uses the size just measured, so already on the first pass a 120 x 80 view is
            // re-measured as exactly 120 x 120.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, widthSpec);
            return;
        }

        // 固定宽度
        if (fixedWidth > 0) {
            // The float is truncated, so 150.7 becomes 150. The measured height is kept, and
            // children keep the sizes they got from the original spec.
            setMeasuredDimension((int) fixedWidth, getMeasuredHeight());
        }
    }

    /**
     * 0 by default, which means no override. Only positive values apply, and only when square mode
     * is off.
     */
    public float fixedWidth;

    /**
     * 设置固定宽度。
     *
     * @param width 设置固定宽度。
     */
    public void setWidth(float width) {
        // No relayout is requested here; the new width applies on the next measure pass.
        fixedWidth = width;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // super is not called, so the color goes to the delegate and does not replace the rounded
        // background with a plain one.
        binding.setBackgroundColor(backgroundColor);
    }

    public void setStrokeColor(int strokeColor) {
        binding.setStrokeColor(strokeColor);
    }

    /**
     * The four corner setters each change one corner's radius on the delegate.
     */
    public void setCornerRadius_TL(int cornerRadius) {
        binding.setCornerRadiusTopLeft(cornerRadius);
    }

    public void setCornerRadius_TR(int cornerRadius) {
        binding.setCornerRadiusTopRight(cornerRadius);
    }

    public void setCornerRadius_BR(int cornerRadius) {
        binding.setCornerRadiusBottomRight(cornerRadius);
    }

    public void setCornerRadius_BL(int cornerRadius) {
        binding.setCornerRadiusBottomLeft(cornerRadius);
    }
}
