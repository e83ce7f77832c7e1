/*
 * A FrameLayout that lets several touch listeners observe each touch event before normal dispatch.
 * setOnTouchListener appends to a list instead of replacing the previous listener.
 * dispatchTouchEvent asks every listener, and if any one consumes the event, the children do not
 * receive it. The list is emptied when the view leaves its window.
 */
package com.syvaren.sdk.api.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Vector;

/**
 * 自定义容器，支持事件分发
 */
public class ADContainer extends FrameLayout {
    /**
     * Null until the first setOnTouchListener call.
     */
    public Vector<OnTouchListener> touchListeners;

    public ADContainer(@NonNull Context context) {
        super(context);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatch = true;
        final Vector<OnTouchListener> listeners = this.touchListeners;
        if (listeners != null && !listeners.isEmpty()) {
            // Every listener sees the event, even after an earlier one has consumed it.
            for (OnTouchListener listener : listeners) {
                if (listener.onTouch(this, ev)) {
                    dispatch = false;
                }
            }
        }
        return dispatch && super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        // 手动管理回调避免泄漏
        super.onDetachedFromWindow();
        if (touchListeners != null) {
            // Listeners added before detaching are not restored when the view is attached again.
            touchListeners.clear();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void setOnTouchListener(OnTouchListener listener) {
        // Keeps the framework's single listener slot empty, so listeners run only from
        // dispatchTouchEvent and are never called twice.
        super.setOnTouchListener(null);
        if (touchListeners == null) {
            touchListeners = new Vector<>();
        }
        touchListeners.add(listener);
    }
}
