/*
 * One loaded native ad. Getters expose its text, images, cover kind and size, and app details,
 * while other methods control video playback and app download, register listeners, and bind the ad
 * into a host container together with the views that should take clicks.
 */
package com.lansara.sdk.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface MtNativeInfo {
    int ENABLE_BLOCK = 1;
    int DISABLE_BLOCK = 0;

    @Keep
    String getTitle();

    @Keep
    String getDesc();

    @Keep
    String getIcon();

    @Keep
    String getMark();

    @Keep
    String getMainCover();

    @Keep
    List<String> getCovers();

    @Keep
    int getInfoType();

    @Keep
    int getPosterType();

    @Keep
    int getPosterWidth();

    @Keep
    int getPosterHeight();

    @Keep
    MtNativeAppInfo getNativeAppInfo();

    @Keep
    int getAppStatus();

    @Keep
    void startVideo();

    @Keep
    void pauseVideo();

    @Keep
    void resumeVideo();

    @Keep
    void stopVideo();

    @Keep
    int getDlProgress();

    @Keep
    void pauseDownload();

    @Keep
    void resumeDownload();

    @Keep
    void setFlat(int flat);

    @Keep
    void setDLInfoListener(MtDLInfoListener listener);

    @Keep
    void setMediaListener(MtMediaListener listener);

    @Keep
    void setNativeActionListener(MtActionListener listener);

    @Keep
    boolean checkExpose();

    @Keep
    View getMediaView(Context context);

    @Keep
    void fetchDownloadInfo(DLInfoCallback callback);

    /**
     * Three overloads, each returning a View: the later ones add FrameLayout layout params and
     * then an MtViewBinder.
     */
    @Keep
    View bindAdView(ViewGroup container, List<View> clickableViews);

    @Keep
    View bindAdView(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params);

    @Keep
    View bindAdView(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params, MtViewBinder viewBinder);

    @Keep
    void onResume();

    @Keep
    void destroy();

}
