/*
 * Interstitial ad built on the native ad implementation. show gathers the ad's video path, image,
 * texts and type flags into a Bundle, opens an InterstitialDialog on the top activity and binds
 * this ad to it. onStatusChanged mirrors download progress onto that dialog. The dialog is created
 * once and reused until destroy dismisses it.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 插屏广告
 */
public class InterstitialAdImpl3 extends NativeAdImpl3 implements InterstitialAd {

    public InterstitialDialog dialog;

    public InterstitialAdImpl3(JSONObject json, AdData adData) {
        super(json, adData);
    }

    @Override
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a later show builds a fresh dialog.
            dialog = null;
        }
        super.destroy();
    }

    @Override
    public void onStatusChanged(Status status) {
        super.onStatusChanged(status);

        if (dialog != null) {
            switch (status) {
                case DOWNLOADING: {
                    // status.variable holds the percentage here. For example, 42 gives the label
                    // "42%" and progress 42.
                    dialog.setProgress(String.format(Locale.getDefault(), "%d%%", status.variable), (int) status.variable);
                    break;
                }
                case DOWNLOAD_SUCCESSFUL: {
                    // After the download finishes, the label switches to the install text with
                    // progress -1.
                    dialog.setProgress("安装", -1);
                    break;
                }
            }
        }
    }

    @Override
    public boolean show() {
        try {
            if (adData == null) return false;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            Bundle bundle = new Bundle();// 传输参数

            String videoPath;
            try {
                // Prefers the cached local file. Any failure, including a null file, falls back to
                // the remote URL.
                File file = FileCache.getInstance().getFile(videoUrl);
                videoPath = file.getAbsolutePath();
            } catch (Throwable e) {
                videoPath = videoUrl;// 取不到缓存文件时使用原始地址
            }
            bundle.putString("videoPath", videoPath);
            bundle.putString("imageUrl", getMainImage());

            bundle.putString("icon", getIcon());
            bundle.putString("title", getTitle());
            bundle.putString("desc", getDesc());
            bundle.putString("mark", getMark());

            // actionType is 2 when the ad type is 4 and 1 otherwise; interType comes from the ad
            // JSON, defaulting to 1.
            bundle.putInt("actionType", getAdType() == 4 ? 2 : 1);
            bundle.putInt("interType", json.optInt("interType", 1));

            // The Bundle is only used when the dialog is first created. Later calls reuse the
            // existing dialog with the data it was built with.
            if (dialog == null) {
                dialog = new InterstitialDialog(activity, bundle);
                dialog.bindAd(this);
            }

            dialog.show();

            // Runs after the dialog is shown and passes the dialog's decor view as the ad
            // container.
            applyContainer((ViewGroup) dialog.getWindow().getDecorView(), null, null);

            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
