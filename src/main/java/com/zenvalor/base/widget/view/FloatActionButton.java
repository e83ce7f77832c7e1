/*
 * Shows and hides an image button with a 300 ms animation that moves alpha and both scales
 * together between 0 and 1. Callers use hideNow and showDelayed. Each posts one of the shared
 * runnables on the view's message queue after removing the opposite one, so a pending show is
 * dropped by a hide, and the reverse. The hide animation ends by making the view INVISIBLE, and
 * the show animation makes it VISIBLE before growing it.
 */
package com.zenvalor.base.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带缩放和透明度渐变的显示/隐藏动画的悬浮按钮
 */
public final class FloatActionButton extends AppCompatImageView {

    public static final int ANIMATION_DURATION = 300;

    /**
     * Kept as single final instances because removeCallbacks matches the exact object that was
     * posted, so a fresh lambda per call could not cancel it.
     */
    public final Runnable showRunnable = this::animateShow;
    public final Runnable hideRunnable = this::animateHide;

    public FloatActionButton(@NonNull Context context) {
        super(context);
    }

    public FloatActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void animateHide() {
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
        // The animator's last frame gives its end value 0f exactly, so this runs once, at the end,
        // and leaves the shrunken view INVISIBLE.
        if (fraction == 0.f) {
            setVisibility(View.INVISIBLE);
        }
    }

    private void animateShow() {
        if (getVisibility() == View.INVISIBLE) {
            setVisibility(VISIBLE);
        }
        // Each call runs from 0 to 1, so the button starts from zero scale whatever its current
        // alpha.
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
        // A hideNow call within these 600 ms removes the pending show, so the button only
        // reappears after 600 ms without a hide.
        postDelayed(showRunnable, 600L);
    }
}
