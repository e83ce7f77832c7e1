/*
 * Interstitial ad wrapper. load requests an interstitial for the placement with no extra options
 * and hands over an InterstitialLoadCallback bound to this object, while show and onDestroy act on
 * mInterstitialAd once it is set.
 */
package com.lansara.sdk.client;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvaren.sdk.IDestroy;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.ss.InterstitialLoadCallback;

@Keep
@SuppressWarnings("unused")
public class MtInterstitial {

    public Activity mContext;
    public String mPlaceId;
    public MtInterstitialListener mListener;

    public InterstitialAd mInterstitialAd;
    public MtDLInfoListener mDLListener;
    /**
     * Only stored here; nothing in this class calls it.
     */
    public MtInterstitialMediaListener mMediaListener;
    public DLInfoCallback mDLCallback;

    @Keep
    public MtInterstitial(Activity context, String placeId, MtInterstitialListener listener) {
        // With a null context the constructor returns early and leaves the placement and listener
        // null too, so a later load passes a null activity to the builder.
        if (context == null) return;
        mContext = context;
        mPlaceId = placeId;
        mListener = listener;
    }

    @Keep
    public void load() {
        MtAdLoader.newBuilder(mContext, mPlaceId).loadInterstitialAd(new InterstitialLoadCallback(this));
    }

    @Keep
    public void show() {
        // Does nothing while no interstitial has been stored.
        if (mInterstitialAd != null) {
            mInterstitialAd.show();
        }
    }

    @Keep
    public void onDestroy() {
        IDestroy interstitialAd = mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Keep
    public void setDLInfoListener(MtDLInfoListener listener) {
        mDLListener = listener;
    }

    @Keep
    public void fetchDownloadInfo(DLInfoCallback callback) {
        mDLCallback = callback;
    }

    @Keep
    public void setMediaListener(MtInterstitialMediaListener listener) {
        mMediaListener = listener;
    }

}
