/*
 * Adapts a third-party interstitial ad to the SDK's InterstitialAd. load creates that ad once and
 * passes it a callback object made by AdEventBridge from this handler. onInvokeFallback maps
 * callback method names to one load result or to status events. loadListener is cleared after the
 * first load outcome. activity is cleared on load failure, close, render failure and destroy,
 * after which show returns false. The calls go in order: construct, load, show, then destroy.
 */
package com.syvaren.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class MimoInterstitialAd extends AdInvocationProxy implements InterstitialAd {
    public final JSONObject adJson;
    public Activity activity;
    public com.miui.zeus.mimo.sdk.InterstitialAd mimoAd;
    public OnLoadListener<InterstitialAd> loadListener;
    public OnStatusChangedListener statusListener;

    public MimoInterstitialAd(Activity activity, JSONObject adJson, OnLoadListener<InterstitialAd> listener) {
        this.activity = activity;
        this.adJson = adJson;
        this.loadListener = listener;
        // A load listener that also implements OnStatusChangedListener receives status events as
        // well.
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
    }

    public void load() {
        try {
            // optString gives "" when the config has no "posId".
            String posId = adJson.optString("posId");
            if (mimoAd == null) {
                mimoAd = new com.miui.zeus.mimo.sdk.InterstitialAd();
            }
            mimoAd.loadAd(posId, (AdEventBridge.create(this)));
        } catch (Throwable e) {
            // Any failure here reports code 1005 and clears the listener and activity, so a later
            // load callback is ignored and show returns false.
            dispatchLoadFailed(loadListener, new AdException(1005, e));
            this.loadListener = null;
            this.activity = null;
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> map) {

    }

    @Override
    public void biddingFailed(Map<Integer, Object> map) {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int i) {

    }

    @Override
    public void destroy() {
        if (mimoAd != null) {
            mimoAd.destroy();
            mimoAd = null;
        }
        this.activity = null;
        this.statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // The listener is called at once with three null arguments and is not stored.
        if (listener != null) {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public boolean show() {
        // Returns true as soon as the show call is issued. It returns false when the activity has
        // been cleared or no ad object exists.
        if (this.activity == null) {
            return false;
        }
        if (mimoAd == null) {
            return false;
        }
        mimoAd.show(this.activity, AdEventBridge.create(this));
        return true;
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        new StringBuilder().append("I -> ").append(method).append(": ").append(Arrays.toString(args));

        // Each load outcome is delivered at most once, because loadListener is nulled after use.
        switch (method) {
            case "onAdLoadSuccess": {
                if (this.loadListener != null) {
                    this.loadListener.onLoaded(this);
                    this.loadListener = null;
                }
                break;
            }
            case "onAdLoadFailed": {
                if (this.loadListener != null) {
                    // Code and message default to 0 and "" when the arguments are missing or
                    // args[0] is not an Integer; e.g. (3, "no fill") gives onLoadFailed(3, "no
                    // fill").
                    int code = 0;
                    String msg = "";
                    try {
                        code = (Integer) args[0];
                        msg = args[1] + "";
                    } catch (Throwable ignored) {
                    }
                    this.loadListener.onLoadFailed(code, msg);
                    this.loadListener = null;
                    this.activity = null;
                }
                break;
            }
            case "onAdShow": {
                // A shown ad produces PRESENTED then EXPOSED, in that order.
                dispatchStatus(this.statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            }
            case "onAdClick": {
                dispatchStatus(this.statusListener, Status.CLICKED);
                break;
            }
            case "onAdClosed": {
                dispatchStatus(this.statusListener, Status.CLOSED);
                this.activity = null;
                break;
            }
            case "onRenderFail": {
                // If args[1] is not a String, the code already read from args[0] is kept with an
                // empty description.
                int errCode = 0;
                String desc = "";
                try {
                    errCode = (Integer) args[0];
                    desc = (String) args[1];
                } catch (Throwable ignored) {
                }
                dispatchStatus(this.statusListener, Status.ERROR.apply(errCode, desc));
                this.activity = null;
                break;
            }
            case "onVideoStart": {
                dispatchStatus(this.statusListener, Status.VIDEO_START);
                break;
            }
            case "onVideoEnd": {
                dispatchStatus(this.statusListener, Status.VIDEO_COMPLETE);
                break;
            }
            case "onVideoPause": {
                dispatchStatus(this.statusListener, Status.VIDEO_PAUSE);
                break;
            }
            case "onVideoResume": {
                dispatchStatus(this.statusListener, Status.VIDEO_RESUME);
                break;
            }
            default:
                break;
        }
    }
}
