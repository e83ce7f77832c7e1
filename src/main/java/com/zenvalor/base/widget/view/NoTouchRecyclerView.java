/*
 * RecyclerView that takes every touch away from its item views and does not handle the touch
 * itself. Lists inside it display but cannot be tapped or scrolled by the user.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*拦截所有触摸事件，不交给子View*/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because this is true, every gesture is sent to this view's onTouchEvent rather than to
        // the items.
        return true;
    }
    /*不处理触摸事件，返回值为false*/
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for ACTION_DOWN means the rest of the gesture goes back to the parent
        // views.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Passes dispatch to the parent class unchanged.
        return super.dispatchTouchEvent(e);
    }
}
