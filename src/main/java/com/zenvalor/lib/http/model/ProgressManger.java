/*
 * Shows one non-cancelable Lottie loading dialog at a time, kept in a static field that the show,
 * dismiss and auto-dismiss paths all read and clear. showProgress first closes any current dialog,
 * then builds the new one on the main thread. showProgressDialog inflates the layout, starts the
 * animation, shows the dialog and schedules its dismissal after four seconds.
 */
package com.zenvalor.lib.http.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.lib.http.R;

public class ProgressManger {
    /**
     * The single current dialog, set by showProgressDialog before show() so that dismissProgress
     * can still reach it if showing fails.
     */
    private static Dialog mProgress;

    // 保存在主线程中创建的加载框
    public static class DialogHolder {
        public Dialog dialog;

        DialogHolder() {
        }
    }

    public static void dismissProgress() {
        Dialog dialog = mProgress;
        if (dialog != null) {
            // The finally clears the field even when dismiss throws, so a failed dismissal cannot
            // leave a stale dialog counted as showing.
            try {
                try {
                    dialog.dismiss();
                } catch (Exception unused) {
                }
            } finally {
                mProgress = null;
            }
        }
    }

    public static boolean isProgressShowing() {
        Dialog dialog = mProgress;
        return dialog != null && dialog.isShowing();
    }

    // 加载框在主线程中异步创建，返回值可能为 null
    public static Dialog showProgress(Context context) {
        dismissProgress();
        final DialogHolder holder = new DialogHolder();
        // On the main thread the dialog is built at once; otherwise building it is posted to the
        // main looper, so it runs after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.dialog = showProgressDialog(context, "");
            return holder.dialog;
        }
        new Handler(Looper.getMainLooper()).post(() -> holder.dialog = showProgressDialog(context, ""));
        return holder.dialog;
    }

    public static void dismissProgressIfShowing() {
        if (isProgressShowing()) {
            dismissProgress();
        }
    }

    public static Dialog showProgressDialog(Context context, String str) {
        try {
            mProgress = new Dialog(context, R.style.httpLoadingDialog);
            mProgress.setCancelable(false);
            mProgress.setTitle(null);
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
            LottieAnimationView lottieAnimationView = inflate.findViewById(R.id.iv_status_icon);
            lottieAnimationView.clearAnimation();
            lottieAnimationView.setAnimation(R.raw.loading_18);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
            mProgress.setContentView(inflate);
            mProgress.show();
            // new Handler() binds to the calling thread's looper and throws without one, which the
            // catch below absorbs after the dialog is already shown; the timer reads mProgress
            // when it fires, so it closes whichever dialog is current at that moment.
            new Handler().postDelayed(() -> dismissProgressIfShowing(), 4000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mProgress;
    }
}
