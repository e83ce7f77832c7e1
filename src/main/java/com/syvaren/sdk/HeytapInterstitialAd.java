/*
 * Adapts the Heytap SDK interstitial to the InterstitialAd interface, using either the plain
 * interstitial or the video variant depending on the params' "interType". Each load creates a new
 * SDK object for the params' "posId" with this object wrapped as its listener, and callbacks are
 * handled by name in onInvokeFallback. Unlike the banner, a successful load keeps the activity,
 * because show requires it. The activity is cleared on failure, close or destroy, and show then
 * returns false.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class HeytapInterstitialAd extends BaseAd implements InterstitialAd {
    public Activity activity;
    public com.heytap.msp.mobad.api.ad.InterstitialAd interstitialAd;
    public OnLoadListener<InterstitialAd> loadListener;
    public final JSONObject params;
    public OnStatusChangedListener statusListener;
    public InterstitialVideoAd videoAd;

    public HeytapInterstitialAd(Activity activity, JSONObject params, OnLoadListener<InterstitialAd> loadListener) {
        this.activity = activity;
        this.params = params;
        this.loadListener = loadListener;
        // A load listener that is also a status listener is registered for status events
        // automatically.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            String posId = this.params.optString("posId");
            // interType 1 selects the video interstitial
            if (this.params.optInt("interType") == 1) {
                // The video variant takes its listener in the constructor, while the plain one is
                // wired through setAdListener.
                this.videoAd = new InterstitialVideoAd(this.activity, posId, AdListenerAdapter.wrap(this));
                this.videoAd.loadAd();
                return;
            }
            // Any other interType, including a missing key (optInt gives 0), takes the plain
            // interstitial path.
            this.interstitialAd = new com.heytap.msp.mobad.api.ad.InterstitialAd(this.activity, posId);
            this.interstitialAd.setAdListener(AdListenerAdapter.wrap(this));
            this.interstitialAd.loadAd();
        } catch (Throwable th) {
            // Creation or load failures are reported as code 1005, and the listener and activity
            // are dropped so no later result is delivered.
            BaseAd.dispatchLoadFailed(this.loadListener, new AdException(1005, th));
            this.loadListener = null;
            this.activity = null;
        }
    }

    @Override
    public void destroy() {
        // Each kind is destroyed on its own, since a load may have created either one or both.
        InterstitialVideoAd interstitialVideoAd = this.videoAd;
        if (interstitialVideoAd != null) {
            interstitialVideoAd.destroyAd();
            this.videoAd = null;
        }
        com.heytap.msp.mobad.api.ad.InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.destroyAd();
            this.interstitialAd = null;
        }
        this.activity = null;
        this.statusListener = null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int i) {
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener onDownloadConfirmListener) {
        // The listener is not kept; if it is non-null, it is called immediately with three null
        // arguments.
        if (onDownloadConfirmListener != null) {
            onDownloadConfirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener onStatusChangedListener) {
        this.statusListener = onStatusChangedListener;
    }

    @Override
    public boolean show() {
        // This fails once the activity has been cleared by a failure, a close or destroy, even if
        // an SDK object still exists.
        if (this.activity == null) {
            return false;
        }
        com.heytap.msp.mobad.api.ad.InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 == null && this.videoAd == null) {
            return false;
        }
        // When both objects exist, for example after loads with different interType values, the
        // plain one is shown first and then the video.
        if (interstitialAd2 != null) {
            interstitialAd2.showAd();
        }
        InterstitialVideoAd interstitialVideoAd = this.videoAd;
        if (interstitialVideoAd == null) {
            return true;
        }
        interstitialVideoAd.showAd();
        return true;
    }

    @Override
    public void biddingFailed(Map<Integer, Object> map) {
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> map) {
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append("I -> ");
        sb.append(method);
        sb.append(": ");
        sb.append(Arrays.toString(args));
        sb.toString();
        int code = 0;
        switch (method) {
            case "onVideoPlayComplete":
                BaseAd.dispatchStatus(this.statusListener, Status.VIDEO_COMPLETE);
                break;
            case "onAdClick":
                BaseAd.dispatchStatus(this.statusListener, Status.CLICKED);
                break;
            case "onAdClose":
                BaseAd.dispatchStatus(this.statusListener, Status.CLOSED);
                // Clearing the activity here makes any later show call return false.
                this.activity = null;
                break;
            // The activity is kept on success so show can still run; only the listener is cleared,
            // so a repeat ready callback is ignored.
            case "onAdReady": {
                OnLoadListener<InterstitialAd> onLoadListener = this.loadListener;
                if (onLoadListener != null) {
                    onLoadListener.onLoaded(this);
                    this.loadListener = null;
                }
                break;
            }
            case "onAdFailed":
                if (this.loadListener != null) {
                    String message = "";
                    // The message is cast to String, so a non-String second argument throws and
                    // leaves "" as the message, while a code already read from args[0] is kept.
                    try {
                        code = (Integer) args[0];
                        message = (String) args[1];
                    } catch (Throwable unused) {
                    }
                    this.loadListener.onLoadFailed(code, message);
                    this.loadListener = null;
                    this.activity = null;
                }
                break;
            case "onAdShow":
                // A show event dispatches both PRESENTED and EXPOSED.
                BaseAd.dispatchStatus(this.statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            default:
                break;
        }
    }
}
