/*
 * Plain helper, not a View, that owns an ImageView added straight into the activity's content
 * frame. The constructor builds the image view, wires its click to the listener with the picture
 * address, and starts loading the picture; attachView then places it once. One main-thread Handler
 * and the comeBack task drive the slide: scheduleAdjust and showFloatView cancel any pending
 * return before acting, and removeFloatView cancels it as it takes the view off.
 */
package com.zenvalor.read.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The floating picture button of the home screen (an activity or event entry). It sits at the
 * bottom end of the screen; while the user scrolls it slides half out at the side and comes back
 * shortly after.
 */
public class HomeFloatView {

    /** How long the button stays half hidden after a scroll. */
    public static final long ADJUST_DELAY = 1500;

    public final Activity activity;
    public final String imgUrl;
    public final OnFloatClickListener listener;
    public final ImageView imageView;
    /**
     * Bound to the main looper so comeBack always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable comeBack = () -> imageViewTranslation(0f);

    public HomeFloatView(Activity activity, String imgUrl, OnFloatClickListener listener) {
        this.activity = activity;
        this.imgUrl = imgUrl;
        this.listener = listener;
        imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick(this.imgUrl);
            }
        });
        inflateView();
    }

    /** Loads the picture into the button. */
    public void inflateView() {
        Glide.with(activity).load(imgUrl).into(imageView);
    }

    /** Puts the button on the screen, once. */
    public void attachView() {
        if (imageView.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // 72 dp converted to pixels, e.g. 216 px at density 3.0; the same value sets the square's
        // size and, doubled, its bottom margin.
        int size = (int) (72 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        // under the welfare tab's box (CustomWelfareBoxView), which stands above it at the bottom end
        params.bottomMargin = size * 2;
        content.addView(imageView, params);
    }

    public void showFloatView() {
        handler.removeCallbacks(comeBack);
        imageView.setVisibility(ImageView.VISIBLE);
        imageViewTranslation(0f);
    }

    /** Scrolling: half out at the side now, back after ADJUST_DELAY. */
    public void scheduleAdjust() {
        handler.removeCallbacks(comeBack);
        // Half the measured width pushes the button half past the right edge in a left-to-right
        // layout; before the first layout the width is 0 and nothing moves.
        imageViewTranslation(imageView.getWidth() / 2f);
        handler.postDelayed(comeBack, ADJUST_DELAY);
    }

    public void removeFloatView() {
        handler.removeCallbacks(comeBack);
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
    }

    private void imageViewTranslation(float x) {
        // Each call starts a new 200 ms animation on the view's animator, which replaces one still
        // running for the same property.
        imageView.animate().translationX(x).setDuration(200).start();
    }

    public interface OnFloatClickListener {
        void onClick(String imgUrl);
    }
}
