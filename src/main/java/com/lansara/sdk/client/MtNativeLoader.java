/*
 * Native ad loader that stores a context and optional download-confirm and video-play settings.
 * load passes these to an MtAdLoader builder as the dls and vps options and requests adNum ads
 * with a NativeLoadCallback bound to this loader.
 */
package com.lansara.sdk.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.syvaren.sdk.ss.NativeLoadCallback;

@Keep
@SuppressWarnings("unused")
public class MtNativeLoader {
    public Context mContext;
    public MtLoadListener mListener;
    /**
     * -1 marks a setting as unset, so 0 is sent as a real value; for example,
     * setVideoPlayStatus(0) adds vps 0.
     */
    public int mDownloadConfirmStatus = -1;
    public int mVideoPlayStatus = -1;


    @Keep
    public MtNativeLoader(Context context) {
        mContext = context;
    }

    @Keep
    public void load(String placeId, MtLoadListener listener) {
        load(placeId, 1, listener);
    }

    @Keep
    public void setDownloadConfirmStatus(int status) {
        mDownloadConfirmStatus = status;
    }

    @Keep
    public void setVideoPlayStatus(int status) {
        mVideoPlayStatus = status;
    }

    @Keep
    public void load(String placeId, int adNum, MtLoadListener listener) {
        mListener = listener;
        // The stored Context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException here.
        MtAdLoader.Builder builder = MtAdLoader.newBuilder((Activity) mContext, placeId);
        if (mDownloadConfirmStatus != -1) {
            builder.addOption("dls", mDownloadConfirmStatus);
        }
        if (mVideoPlayStatus != -1) {
            builder.addOption("vps", mVideoPlayStatus);
        }
        builder.loadNativeAds(adNum, new NativeLoadCallback(this));
    }

    @Keep
    public void onDestroy() {
    }

}
