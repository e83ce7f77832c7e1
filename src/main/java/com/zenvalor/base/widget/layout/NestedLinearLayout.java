/*
 * Acts as a pass-through. When a child starts a vertical nested scroll, this layout accepts it and
 * starts its own nested scroll with its parent. Every pre-scroll and scroll is then handed
 * straight up, so whatever the outer parent consumes is reported back to the child.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Linear layout that takes part in nested scrolling: it accepts the vertical nested scroll of
 * a child list and passes it on to its own scrolling parent, so a list inside it scrolls the
 * page together with it.
 */
public class NestedLinearLayout extends LinearLayout implements NestedScrollingParent2 {

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be on, or the dispatch calls below send nothing to the parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Horizontal-only scrolls are declined and stay with the child.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        // Accepting the child's scroll opens a matching one with this layout's parent;
        // onStopNestedScroll closes it.
        startNestedScroll(axes);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
        stopNestedScroll();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // The parent writes into the child's consumed array; this layout consumes nothing itself.
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
