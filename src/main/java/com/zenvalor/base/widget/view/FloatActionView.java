/*
 * Gives a LinearLayout the same show and hide behaviour: a 300 ms animation sets alpha, scaleX and
 * scaleY to one shared value between 0 and 1. hideNow and showDelayed post the shared runnables on
 * the view's queue, each first removing the other's pending post, so the latest request wins.
 * Hiding finishes by setting INVISIBLE; showing first restores VISIBLE when the view is INVISIBLE.
 */
package com.zenvalor.base.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带缩放和透明度渐变的显示/隐藏动画的悬浮布局
 */
public final class FloatActionView extends LinearLayout {

    public static final int ANIMATION_DURATION = 300;

    /**
     * One instance each, since removeCallbacks only cancels the same Runnable object that was
     * posted.
     */
    public final Runnable showRunnable = this::animateShow;
    public final Runnable hideRunnable = this::animateHide;

    public FloatActionView(@NonNull Context context) {
        super(context);
    }

    public FloatActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void animateHide() {
        // Skipping an INVISIBLE view avoids running a 1-to-0 fade on a layout that is already
        // hidden.
        if (getVisibility() == View.INVISIBLE) {
            return;
        }
        ValueAnimator animator;
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(this::applyHideFrame);
        animator.start();
    }

    private void applyShowFrame(ValueAnimator animation) {
        final float fraction = (float) animation.getAnimatedValue();
        setAlpha(fraction);
        setScaleX(fraction);
        setScaleY(fraction);
    }

    private void applyHideFrame(ValueAnimator animation) {
        final float fraction = (float) animation.getAnimatedValue();
        setAlpha(fraction);
        setScaleX(fraction);
        setScaleY(fraction);
        // Only the final frame reaches 0f exactly, so visibility changes once, when the layout is
        // already transparent and scaled to zero.
        if (fraction == 0.f) {
            setVisibility(View.INVISIBLE);
        }
    }

    private void animateShow() {
        if (getVisibility() == View.INVISIBLE) {
            setVisibility(VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(this::applyShowFrame);
        animator.start();
    }

    public void hideNow() {
        removeCallbacks(showRunnable);
        post(hideRunnable);
    }

    public void showDelayed() {
        removeCallbacks(hideRunnable);
        // Delays the show by 600 ms; a hideNow before then cancels it.
        postDelayed(showRunnable, 600L);
    }

}
