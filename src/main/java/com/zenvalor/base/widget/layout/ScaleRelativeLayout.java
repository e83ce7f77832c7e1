/*
 * A rounded relative layout that scales to 0.988 when pressed and back to 1 when released or
 * cancelled, with each change running for 80 ms. Every event is passed to the superclass and then
 * consumed. Up additionally runs customClickListener when one is set. scaleState remembers the
 * last animation type so duplicate down or up events do not restart it.
 */
package com.zenvalor.base.widget.layout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import callback.ActionCallback;

public class ScaleRelativeLayout extends RoundRelativeLayout {

    public ScaleRelativeLayout(Context context) {
        this(context, null);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionCallback customClickListener;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass is called before the switch, so press state and click listeners behave as
        // usual.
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
                // Unlike the animation, the callback is not deduplicated; it runs on every up
                // event.
                if (customClickListener != null) {
                    customClickListener.execute();
                }
                break;
        }
        return true;
    }

    /**
     * The initial -1024 differs from both 0 and 1, which lets the first down animate. Cancel
     * followed by up animates only once.
     */
    public int scaleState = -1024;

    public final void animateScale(float scaleX1, float scaleX2, float scaleY1, float scaleY2, int scaleType) {
        if (scaleType == scaleState) {
            return;
        }
        scaleState = scaleType;
        // At 0.988 a 250 px tall view draws 3 px shorter, shrinking toward its pivot.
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
