/*
 * A rounded frame that shrinks slightly while pressed and springs back on release. Each touch
 * passes through the superclass first and is then always consumed. Down scales the view to 0.988
 * over 80 ms, and up or cancel scales it back to 1. Up also runs customClickListener wherever the
 * finger is lifted.
 */
package com.zenvalor.base.widget.layout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import callback.ActionCallback;

/**
 * 可以缩放的布局
 */
public class ScaleFrameLayout extends RoundFrameLayout {

    public ScaleFrameLayout(Context context) {
        this(context, null);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionCallback customClickListener;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so normal press and click handling still happen even though this
        // method always returns true.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateScale(1.000f, 0.988f, 1.000f, 0.988f, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                animateScale(0.988f, 1.000f, 0.988f, 1.000f, 1);
                break;
            case MotionEvent.ACTION_UP:
                animateScale(0.988f, 1.000f, 0.988f, 1.000f, 1);
                if (customClickListener != null) {
                    customClickListener.execute();
                }
                break;
        }
        return true;
    }

    /**
     * Starts at -1024, which matches neither type, so the first press animates. Up and cancel
     * share type 1, so only one restore runs per gesture.
     */
    public int scaleState = -1024;

    public final void animateScale(float scaleX1, float scaleX2, float scaleY1, float scaleY2, int scaleType) {
        if (scaleType == scaleState) {
            return;
        }
        scaleState = scaleType;
        // Both axes run together for 80 ms; at 0.988 a 500 px wide view draws about 6 px narrower.
        ObjectAnimator y = ObjectAnimator.ofFloat(this, "scaleY", scaleY1, scaleY2);
        ObjectAnimator x = ObjectAnimator.ofFloat(this, "scaleX", scaleX1, scaleX2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(x).with(y);
        animatorSet.setDuration(80);
        animatorSet.start();
    }

    public void setOnCustomClickListener(ActionCallback listener) {
        customClickListener = listener;
    }

}
