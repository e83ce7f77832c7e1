/*
 * Slides views in and out along their own height with TranslateAnimation, through one shared
 * lazily created instance. The slide-in methods make the view VISIBLE before animating it into
 * place; the slide-out methods animate it away and set it GONE when the animation ends. The
 * isAnimating flag lives on that single instance, so while any view is sliding out, slide-out
 * calls for every other view are ignored; slide-in calls neither read nor set it.
 */
package app.refresh.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ScrollDelayer {
    public static ScrollDelayer instance;
    public boolean isAnimating = false;

    public static ScrollDelayer getInstance() {
        if (instance == null) {
            synchronized (ScrollDelayer.class) {
                if (instance == null) {
                    instance = new ScrollDelayer();
                }
            }
        }
        return instance;
    }

    /**
     * 从下方滑入
     */
    public void slideInFromBottom(View view, long duration) {
        // An already visible view is left alone; a GONE or INVISIBLE view is shown first so the
        // animation has something to draw.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Y runs from 1.0 to 0.0 of the view's own height: a 200 px view starts 200 px below its
        // laid-out position and ends on it.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAnimation.setDuration(duration); // 动画持续时间（毫秒）
        // Drops any animation still attached to the view before the new one is set.
        view.clearAnimation();
        view.setAnimation(translateAnimation);
    }

    /**
     * 从下方滑出
     */
    public void slideOutToBottom(View view, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any slide-out still running on this instance, even on another view, makes this call a
        // no-op.
        if (isAnimating) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        translateAnimation.setDuration(duration); // 动画持续时间（毫秒）
        view.clearAnimation();
        view.setAnimation(translateAnimation);

        // 在动画结束后设置视图为 GONE
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            // GONE is set only when the animation ends, so the view keeps its layout space while
            // moving; setting it earlier would hide the view before it slides.
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Not used
            }
        });
    }

    /**
     * 从上方滑出
     */
    public void slideOutToTop(View view, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isAnimating) {
            return;
        }
        // Y moves from 0 to -1.0 of the view's height, so it leaves upward: a 200 px view ends 200
        // px above its place.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f
        );
        translateAnimation.setDuration(duration); // 动画持续时间（毫秒）
        view.clearAnimation();
        view.setAnimation(translateAnimation);

        // 在动画结束后设置视图为 GONE
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Not used
            }
        });
    }

    /**
     * 从上方滑入
     */
    public void slideInFromTop(View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Starts one full height above its place and moves down onto it.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAnimation.setDuration(duration); // 动画持续时间（毫秒）
        view.clearAnimation();
        view.setAnimation(translateAnimation);
    }
}
