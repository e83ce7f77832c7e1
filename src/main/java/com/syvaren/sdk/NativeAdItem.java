/*
 * Wraps one JD material together with its JADNative. The texts and images come from
 * JADMaterialData. applyContainer registers the caller's container, and the exposure, click and
 * close callbacks arrive by name at dispatchEvent. Video, download, app info and size members are
 * fixed empty values.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.nativead.JADNative;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One JD native material as a NativeAd: the caller lays out title and image, applyContainer
 * registers the container with JADNative, whose exposure / click / close become statuses.
 */
public class NativeAdItem extends BaseAd implements NativeAd {
    public JADNative nativeAd;
    public final JADMaterialData data;
    public OnStatusChangedListener statusListener;
    /**
     * Stays 0 until setECPM is called; it is used only for getECPM.
     */
    public int ecpm;

    public NativeAdItem(JADNative nativeAd, JADMaterialData data) {
        this.nativeAd = nativeAd;
        this.data = data;
    }

    @Override
    public View applyContainer(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
        if (nativeAd != null && container != null) {
            // The caller's own container is registered, without wrapping, and is returned
            // unchanged.
            nativeAd.registerNativeView(container, clickableViews, AdEventBridge.create(this));
        }
        return container;
    }

    @Override
    public View applyContainer(AdViewProvider provider) {
        return provider == null ? null : applyContainer(provider.container(), provider.creatives(), provider.markLayoutParams());
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        // Only these three names become statuses; any other event is ignored.
        switch (event) {
            case "onExposure":
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onClose":
                dispatchStatus(statusListener, Status.CLOSED);
                break;
        }
    }

    @Override
    public View applyMediaView(Context context) {
        return null;
    }

    @Override
    public String getTitle() {
        return data != null ? data.getTitle() : "";
    }

    @Override
    public String getDesc() {
        return data != null ? data.getDescription() : "";
    }

    @Override
    public String getIcon() {
        // JD materials here give no icon URL.
        return "";
    }

    @Override
    public String getMainImage() {
        List<String> images = getImages();
        // getImages never returns null here, so no null check is needed.
        return images.isEmpty() ? "" : images.get(0);
    }

    @Override
    public List<String> getImages() {
        // An empty list stands in for missing data or a null URL list.
        return data != null && data.getImageUrls() != null ? data.getImageUrls() : new ArrayList<>();
    }

    /** JD natives are single-image ads (material type 2). */
    @Override
    public int getMaterialType() {
        return 2;
    }

    @Override
    public int getMaterialWidth() {
        return 0;
    }

    @Override
    public int getMaterialHeight() {
        return 0;
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public int getAdvertiserType() {
        return 0;
    }

    @Override
    public String getMark() {
        return "京准通";
    }

    @Override
    public AppInfo getAppInfo() {
        return null;
    }

    @Override
    public JSONObject getExtraData() {
        return null;
    }

    @Override
    public void pauseDownload() {
    }

    @Override
    public void resumeDownload() {
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopVideo() {
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public int getVideoCurrentPosition() {
        return 0;
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    @Override
    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> param) {
    }

    @Override
    public void biddingFailed(Map<Integer, Object> param) {
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // A non-null listener is called at once with three null arguments, with no prompt shown
        // from here.
        if (listener != null) listener.onDownloadConfirm(null, null, null);
    }

    @Override
    public void destroy() {
        // data is kept, so after destroy the texts and images stay readable but applyContainer
        // binds nothing.
        nativeAd = null;
        statusListener = null;
    }
}
