/*
 * A linear layout that gives press feedback by scaling itself down to 0.988 on touch down and back
 * to 1 on up or cancel, with each change taking 80 ms. Every touch event goes to the superclass
 * first and is then consumed by returning true. On up, the optional customClickListener runs after
 * the restore animation starts. scaleState keeps repeated events of one kind from restarting the
 * same animation.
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
 * 点击的时候可以缩放
 */
public class ScaleLinearLayout extends RoundLinearLayout {

    public ScaleLinearLayout(Context context) {
        this(context, null);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defers entirely to the parent class's measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ActionCallback customClickListener;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still sees every event, so standard click handling is kept alongside the
        // scale feedback.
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
                // Runs on every up event, including when the finger is lifted outside the view,
                // because no bounds check is made.
                if (customClickListener != null) {
                    customClickListener.execute();
                }
                break;
        }
        return true;
    }

    /**
     * -1024 matches neither 0 (pressed) nor 1 (released), so the first call of either type
     * animates. A second down in a row is ignored.
     */
    public int scaleState = -1024;

    public final void animateScale(float scaleX1, float scaleX2, float scaleY1, float scaleY2, int scaleType) {
        if (scaleType == scaleState) {
            return;
        }
        scaleState = scaleType;
        // Scale animates around the view's pivot. Both animators share the set's 80 ms duration
        // and start together.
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
