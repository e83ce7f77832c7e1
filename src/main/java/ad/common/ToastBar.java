/*
 * Shows a view as a toast-like overlay by adding it directly to its activity's WindowManager,
 * anchored bottom-center and raised by yOffset. A bar is built with make, shown with show, and
 * removed by dismiss or automatically after a positive duration. The showing flag keeps add and
 * remove paired, so the view is not added twice or removed when absent. Both show and dismiss give
 * up with a warning when there is no content view or its activity is missing or destroyed.
 */
package ad.common;

import app.support.ActivityUtils;
import app.support.WaterfallLoader;
import app.device.AndroidUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.support.Logger;

public class ToastBar {
    public static final String TAG = "ToastBar";
    public View contentView;
    /**
     * True only between a successful addView and a successful removeView.
     */
    public boolean showing;
    public long duration;
    public int yOffset;
    public WindowManager windowManager;
    /**
     * Built once per instance and reused on every show, which overwrites its width, height and y
     * each time.
     */
    public final WindowManager.LayoutParams layoutParams = createLayoutParams();

    public ToastBar() {
        // Default lift of 30 dp above the bottom edge, converted with the application context
        // because no activity is known yet.
        yOffset = AndroidUtils.dpToPx(WaterfallLoader.getApplication(), 30.0F);
    }

    public static ToastBar make(@NonNull View contentView, long duration) {
        ToastBar mToastBar = new ToastBar();
        mToastBar.contentView = contentView;
        mToastBar.duration = duration;
        return mToastBar;
    }

    /**
     * Caches the first activity's window manager; later calls return that same instance even if
     * the content view now belongs to another activity.
     */
    public final WindowManager getWindowManager(@NonNull Activity activity) {
        if (windowManager == null) {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * Removes the view only while showing; a failed removeView is logged and leaves showing true,
     * so a later dismiss can try again.
     */
    public void dismiss() {
        String msg = "";
        if (contentView == null) {
            msg = "The Parameter of mContentView cannot be Null";
        } else {
            Activity activity = ActivityUtils.getActivity(contentView);
            if (activity != null && !ActivityUtils.isDestroyed(activity)) {
                WindowManager windowManager = getWindowManager(activity);
                if (windowManager != null) {
                    if (showing) {
                        try {
                            windowManager.removeView(contentView);
                            showing = false;
                        } catch (Exception e) {
                            Logger.error(TAG, "Dismiss toastBar failed", e);
                        }
                    }
                    return;
                } else {
                    msg = "Create windowManager failed";
                }
            } else {
                msg = "Activity has destroyed";
            }
        }
        Logger.warn(TAG, msg);
    }

    public void setYOffset(int value) {
        yOffset = value;
    }

    public void setContentView(@NonNull View contentView) {
        this.contentView = contentView;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * These flags stop the bar from taking focus and let touches outside it reach the windows
     * behind, so the activity underneath stays usable.
     */
    public WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public void show() {
        String msg = "";
        if (contentView == null) {
            msg = "The Parameter of mContentView cannot be Null";
        } else {
            Activity activity = ActivityUtils.getActivity(contentView);
            if (activity != null && !ActivityUtils.isDestroyed(activity)) {
                final WindowManager windowManager = getWindowManager(activity);
                if (windowManager != null) {
                    if (!showing) {
                        try {
                            // The content view's own layout width and height, when it has layout
                            // params, replace the default WRAP_CONTENT size.
                            ViewGroup.LayoutParams cvParams = contentView.getLayoutParams();
                            if (cvParams != null) {
                                layoutParams.width = cvParams.width;
                                layoutParams.height = cvParams.height;
                            }
                            layoutParams.y = yOffset;
                            windowManager.addView(contentView, layoutParams);
                            showing = true;
                        } catch (Exception e) {
                            Logger.error(TAG, "Show toastBar failed", e);
                        }
                    }
                    // The timed dismiss is posted on the main looper even if the bar was already
                    // showing, so each show with a positive duration schedules its own dismiss; a
                    // duration of zero or less leaves the bar up until dismiss is called.
                    if (duration > 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, duration);
                    }
                    return;
                } else {
                    msg = "Create windowManager failed";
                }
            } else {
                msg = "Activity has destroyed";
            }
        }
        Logger.warn(TAG, msg);
    }
}
