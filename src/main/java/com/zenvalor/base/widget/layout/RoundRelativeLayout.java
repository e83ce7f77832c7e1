/*
 * A RelativeLayout that draws its background through a RoundViewDelegate created from the XML
 * attributes, and forwards color, stroke and corner setters to that delegate. After each layout
 * pass it either sets the radius to half its height or has the delegate rebuild the background.
 * Measuring can force a square using the larger measured side, or override the width with
 * fixedWidth while keeping the measured height.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvalor.base.widget.view.RoundViewDelegate;

public class RoundRelativeLayout extends RelativeLayout {

    // 代理类
    public final RoundViewDelegate binding;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate is final and created once here, so getDelegate and every setter reach the
        // same instance.
        binding = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return binding;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (binding.isRadiusHalfHeight()) {
            // Recomputed on every layout, so the ends stay round as the height changes: a height
            // of 60 gives radius 30.
            binding.setCornerRadius(getHeight() / 2);
        } else {
            // With no half-height rule, the delegate still rebuilds the background after each
            // layout.
            binding.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 强制宽高一致
        if (binding.isWidthHeightEqual()) {
            // Size comes from the measure just done, so from the first pass on 90 x 140 becomes
            // exactly 140 x 140.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()), View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, widthSpec);
            return;
        }

        // 固定宽度
        if (fixedWidth > 0) {
            // For example, fixedWidth 200.9 gives a width of 200 while the height stays as
            // measured. Children were laid out against the original width spec.
            setMeasuredDimension((int) fixedWidth, getMeasuredHeight());
        }
    }

    /**
     * Ignored at 0 or below, and also ignored whenever square mode is on, because that branch
     * returns first.
     */
    public float fixedWidth;

    /**
     * 设置固定宽度。
     *
     * @param width 设置固定宽度。
     */
    public void setWidth(float width) {
        // Stored only; the width takes effect the next time the view is measured.
        fixedWidth = width;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // The color is routed to the delegate without calling super, so the rounded drawable stays
        // in charge of the background.
        binding.setBackgroundColor(backgroundColor);
    }

    public void setStrokeColor(int strokeColor) {
        binding.setStrokeColor(strokeColor);
    }

    /**
     * Each of these sets a single corner's radius through the delegate.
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
