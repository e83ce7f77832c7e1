/*
 * Subclasses supply the texts, images and applyContainer(ViewGroup, ...) for their network. They
 * route that network's event listener to dispatchEvent, which turns exposure, click and close into
 * statuses. All other members are fixed defaults: no media view, no size, no app info, and video
 * and download calls that do nothing.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared part of the image native ads of the networks whose materials carry no video, download or
 * bidding of their own (GDT, Baidu, vivo, Kuaishou natives): the status listener, the reported
 * price and the members those networks leave empty.
 */
public abstract class NativeAdBase extends BaseAd implements NativeAd {
    public final JSONObject config;
    public OnStatusChangedListener statusListener;
    /**
     * Kept only for getECPM; subclasses may set it from the network's own price.
     */
    public int ecpm;

    protected NativeAdBase(JSONObject config) {
        this.config = config;
    }

    @Override
    public View applyContainer(AdViewProvider provider) {
        // Lets the provider form share the subclass's binding logic; a null provider binds
        // nothing.
        return provider == null ? null : applyContainer(provider.container(), provider.creatives(), provider.markLayoutParams());
    }

    @Override
    public View applyMediaView(Context context) {
        // No network here has its own media view, so callers get null and must show the image
        // instead.
        return null;
    }

    @Override
    public String getMainImage() {
        // The first image URL, or "" when the subclass gives no image or a null list.
        List<String> images = getImages();
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    /** Single image material. */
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
    }

    /** The network's exposure / click / close callbacks, by name, as statuses. */
    @Override
    public void dispatchEvent(String event, Object... args) {
        // Several names per status cover the differing callback names of the networks; any other
        // event, such as a load callback, is ignored.
        switch (event) {
            case "onADExposed":
            case "onAdShow":
            case "onExposure":
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onADClicked":
            case "onAdClick":
            case "onClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdClose":
            case "onClose":
                dispatchStatus(statusListener, Status.CLOSED);
                break;
            default:
                break;
        }
    }

    static List<String> list(String image) {
        List<String> images = new ArrayList<>();
        // Turns a single URL into a list, empty for null or "", so getMainImage then returns "".
        if (image != null && !image.isEmpty()) images.add(image);
        return images;
    }
}
