/*
 * Express ad loader that keeps the activity and, on each load, the latest listener. The load
 * without a count passes a count of 1, and the setters and onDestroy have empty bodies.
 */
package com.lansara.sdk.client;

import android.app.Activity;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class MtNativeExpressLoader {
    public Activity mContext;
    public MtLoadExpressListener mListener;

    @Keep
    public MtNativeExpressLoader(Activity context) {
        // A null context leaves mContext null.
        if (context == null) return;
        mContext = context;
    }

    @Keep
    public void load(String placeId, MtLoadExpressListener listener) {
        load(placeId, 1, listener);
    }

    @Keep
    public void load(String placeId, int loadNum, MtLoadExpressListener listener) {
        mListener = listener;
    }

    @Keep
    public void setVideoPlayStatus(int status) {
    }

    @Keep
    public void setDownloadConfirmStatus(int status) {
    }

    @Keep
    public void setExpressViewSize(int width, int height) {
    }

    @Keep
    public void onDestroy() {
    }

}
