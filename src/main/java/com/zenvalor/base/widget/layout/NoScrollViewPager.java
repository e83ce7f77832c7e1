/*
 * Touch interception, touch handling and key handling all return false, so the pager never reacts
 * to user input, and touches fall through to its pages and its parents.
 */
package com.zenvalor.base.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose pages change only from code (e.g. the home tabs): swipes and arrow keys are
 * ignored, and page changes jump without the scroll animation.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes touches away from its pages, so their own clicks and scrolls keep working.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is changed; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
