/*
 * Records where a touch goes down, and on every event tells the parent whether it may intercept,
 * before the normal dispatch runs.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager placed inside another scrolling or paging parent: once a drag is mostly horizontal
 * it asks the parents not to take the touch, so the inner pages swipe instead of the outer ones.
 */
public class NestedViewPager extends ViewPager {

    /**
     * Minimum move, in pixels, before the direction of a drag is judged.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Parents are blocked from the start, so a short move within the slop stays here.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 24, a move of 30 across and 10 down keeps the touch here, while
                // 10 across and 30 down releases it.
                if (dx > touchSlop || dy > touchSlop) {
                    // A vertical drag goes back to the parent; a horizontal one stays here.
                    getParent().requestDisallowInterceptTouchEvent(dx > dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The block is lifted when the gesture ends, so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
