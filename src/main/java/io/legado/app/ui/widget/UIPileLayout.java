/*
 * Lays its visible children left to right, each one overlapping the one before by a fixed 8 dp.
 * onMeasure adds up the children's widths, less one overlap for every visible child after the
 * first, and takes the tallest child as the height. onLayout then places the children with the
 * same step, so both passes must use the same pileWidth and skip the same GONE children.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像堆叠布局：子 View 横向排成一行，后一个压住前一个的一部分（打赏头像）。
 */
public class UIPileLayout extends ViewGroup {

    /** 相邻两个子 View 重叠的宽度 */
    private final int pileWidth;

    public UIPileLayout(Context context) {
        this(context, null);
    }

    public UIPileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIPileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, truncated: at density 2.75 this is 22.
        pileWidth = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Only children after the first lose the overlap: with pileWidth 8, three children 40
            // px wide give 40 + 32 + 32 = 104, plus padding.
            width += child.getMeasuredWidth() - (shown > 0 ? pileWidth : 0);
            height = Math.max(height, child.getMeasuredHeight());
            shown++;
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize fits the wanted size to the parent's spec, capping it under AT_MOST and
        // taking the given size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child keeps its measured size; children are drawn in index order by default, so
            // each later child covers the right edge of the one before.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() - pileWidth;
        }
    }
}
