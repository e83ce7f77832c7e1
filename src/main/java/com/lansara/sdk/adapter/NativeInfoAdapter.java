/*
 * Adapts one NativeAd to the MtNativeInfo interface, so the rest of the SDK can read ad content,
 * drive video and download actions and bind views without touching NativeAd directly. Most methods
 * forward straight to the wrapped ad. The constructor hands the adapter itself to a
 * NativeStatusListener, and setDLInfoListener and bindAdView pass it to DownloadConfirmAdapter and
 * AdContainer. Those helpers get the adapter itself, alongside the listener and cached
 * download-info fields it keeps public. getNativeAppInfo builds its result from the ad's extra
 * JSON data.
 */
package com.lansara.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.syvaren.sdk.NativeAd;
import com.lansara.sdk.client.ApkInfo;
import com.lansara.sdk.client.DLInfoCallback;
import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtDLInfoListener;
import com.lansara.sdk.client.MtMediaListener;
import com.lansara.sdk.client.MtNativeAppInfo;
import com.lansara.sdk.client.MtNativeInfo;
import com.lansara.sdk.client.MtViewBinder;
import com.syvaren.sdk.ss.AdContainer;
import com.syvaren.sdk.ss.DownloadConfirmAdapter;
import com.syvaren.sdk.ss.NativeAppInfoImpl;
import com.syvaren.sdk.ss.NativeStatusListener;

import java.util.List;

import org.json.JSONObject;

@Keep
public class NativeInfoAdapter implements MtNativeInfo {
    /**
     * Final and set once in the constructor, so every forwarded call on one adapter reaches the
     * same ad instance.
     */
    public final NativeAd mNativeAd;
    /**
     * Public and only stored here; the adapter passes itself to NativeStatusListener,
     * DownloadConfirmAdapter and AdContainer, which can reach it through that reference.
     */
    public MtActionListener mActionListener;
    public MtMediaListener mMediaListener;
    /**
     * Starts null and is not assigned in this class; fetchDownloadInfo reports nothing until it
     * holds a value.
     */
    public ApkInfo mApkInfo;

    public NativeInfoAdapter(NativeAd nativeAd) {
        mNativeAd = nativeAd;
        // Registered during construction, before any caller can attach listeners, so status
        // changes that arrive early see null listener fields.
        mNativeAd.setOnStatusChangedListener(new NativeStatusListener(this));
    }

    @Override
    public int getInfoType() {
        return mNativeAd.getAdType();
    }

    @Override
    public View getMediaView(Context context) {
        return mNativeAd.applyMediaView(context);
    }

    @Override
    public List<String> getCovers() {
        return mNativeAd.getImages();
    }

    @Override
    public String getIcon() {
        return mNativeAd.getIcon();
    }

    @Override
    public String getDesc() {
        return mNativeAd.getDesc();
    }

    @Override
    public String getTitle() {
        return mNativeAd.getTitle();
    }

    @Override
    public void setFlat(int mode) {}

    @Override
    public void fetchDownloadInfo(final DLInfoCallback dlInfoCallback) {
        // Null callbacks and an empty cache are both ignored silently; otherwise the callback runs
        // synchronously on the caller's thread with the cached value.
        if (dlInfoCallback != null) {
            ApkInfo apkInfo = mApkInfo;
            if (apkInfo != null) {
                dlInfoCallback.infoLoaded(apkInfo);
            }
        }
    }

    @Override
    public String getMainCover() {
        return mNativeAd.getMainImage();
    }

    @Override
    public int getPosterType() {
        return mNativeAd.getMaterialType();
    }

    @Override
    public int getPosterHeight() {
        return mNativeAd.getMaterialHeight();
    }

    @Override
    public int getPosterWidth() {
        return mNativeAd.getMaterialWidth();
    }

    @Override
    public String getMark() {
        return mNativeAd.getMark();
    }

    @Override
    public int getAppStatus() {
        return mNativeAd.getDownloadStatus();
    }

    @Override
    public int getDlProgress() {
        return mNativeAd.getDownloadProgress();
    }

    @Override
    public void setMediaListener(MtMediaListener mediaListener) {
        this.mMediaListener = mediaListener;
    }

    @Override
    public void pauseVideo() {
       mNativeAd.pauseVideo();
    }

    @Override
    public void resumeVideo() {
        mNativeAd.resumeVideo();
    }

    @Override
    public void startVideo() {
        mNativeAd.startVideo();
    }

    @Override
    public void stopVideo() {
        mNativeAd.stopVideo();
    }

    @Override
    public void pauseDownload() {
        mNativeAd.pauseDownload();
    }

    @Override
    public void resumeDownload() {
        mNativeAd.resumeDownload();
    }

    @Override
    public void destroy() {
        mNativeAd.destroy();
    }

    @Override
    public void onResume() {}

    @Override
    public MtNativeAppInfo getNativeAppInfo() {
        // Ads without extra data yield null, so callers must null-check; each non-null call builds
        // a fresh NativeAppInfoImpl from the adapter and the current JSON object.
        JSONObject extraObj = mNativeAd.getExtraData();

        if (extraObj == null) {
            return null;
        }
        return new NativeAppInfoImpl(this,extraObj);
    }

    @Override
    public void setNativeActionListener(MtActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @Override
    public boolean checkExpose() {
        // Returns true for every ad, whatever state the wrapped ad is in.
        return true;
    }

    @Override
    public void setDLInfoListener(MtDLInfoListener infoListener) {
        // A null listener is ignored, so no confirm listener is registered or replaced on the ad
        // in that case.
        if (infoListener != null) {
            mNativeAd.setOnDownloadConfirmListener(new DownloadConfirmAdapter(this, infoListener));
        }
    }

    @Override
    public View bindAdView(ViewGroup adContainer, List<View> clickViews) {
        // Defaults the ad view to fill its container in both directions, e.g. a 300×250 container
        // gives a 300×250 ad view.
        return bindAdView(adContainer, clickViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View bindAdView(ViewGroup adContainer, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
         // Delegates with a null binder, so all three overloads end in the four-argument version.
         return bindAdView(adContainer, clickViews, layoutParams, null);
    }

    @Override
    public View bindAdView(ViewGroup adContainer, List<View> clickViews, FrameLayout.LayoutParams layoutParams, MtViewBinder viewBinder) {
        // The container, layout params and clickable views travel together in one AdContainer with
        // the adapter; the view returned is whatever NativeAd.applyContainer produces.
        AdContainer container = new AdContainer(this, adContainer, layoutParams, clickViews);
        return mNativeAd.applyContainer(container);
    }
}
