/*
 * A caller reads the materials through the getters, lays them out, then binds them with
 * applyContainer. Video and download controls act on the loaded ad. Statuses come through the
 * AdStatusApi listener.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import org.json.JSONObject;

import java.util.List;

/**
 * 自渲染（信息流）广告：素材由调用方排版，再通过 applyContainer 交给广告注册曝光与点击。
 */
@Keep
public interface NativeAd extends AdStatusApi {

    View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams);

    /**
     * The implementations shown forward the provider's container, creatives and markLayoutParams
     * to the three-argument form, and give null for a null provider.
     */
    View applyContainer(AdViewProvider provider);

    View applyMediaView(Context context);

    String getTitle();

    String getDesc();

    String getIcon();

    String getMainImage();

    List<String> getImages();

    /**
     * The image natives shown here all return 2, their single-image type.
     */
    int getMaterialType();

    int getMaterialWidth();

    int getMaterialHeight();

    int getAdType();

    int getAdvertiserType();

    String getMark();

    AppInfo getAppInfo();

    JSONObject getExtraData();

    void pauseDownload();

    void resumeDownload();

    void setVideoMute(boolean mute);

    void startVideo();

    void pauseVideo();

    void resumeVideo();

    void stopVideo();

    int getVideoDuration();

    int getVideoCurrentPosition();

    /** 应用类广告的下载状态（MtConstant.INFO_APP_*）；本 SDK 的平台均不经它下载，为 0。 */
    default int getDownloadStatus() {
        return 0;
    }

    /** 应用类广告的下载进度（0-100）。 */
    default int getDownloadProgress() {
        return 0;
    }
}
