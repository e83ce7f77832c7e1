/*
 * Wraps a vivo unified reward video ad behind the RewardAd interface. loadAd builds the vivo ad
 * for the posId in config, and SDK callbacks arrive in onInvokeFallback by name. Load results go
 * once to loadListener, and playback events are turned into Status values for statusListener. show
 * needs both the activity and the vivo ad, so it returns false after destroy, a failed load, a
 * close or a video error, since each of these clears activity.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class VivoRewardAd extends AdInvocationProxy implements RewardAd {

    public final JSONObject config;
    public UnifiedVivoRewardVideoAd vivoAd;
    public Activity activity;
    public OnStatusChangedListener statusListener;
    public OnLoadListener<RewardAd> loadListener;

    public VivoRewardAd(Activity activity, JSONObject config, OnLoadListener<RewardAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener receives status events as
        // well, without a separate call.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void loadAd() {
        try {
            String posId = config.optString("posId");
            AdParams adParams = new AdParams.Builder(posId).build();
            // The vivo ad object is created once and reused on later loads, while the media
            // listener is reattached on every call.
            if (vivoAd == null) {
                vivoAd = new UnifiedVivoRewardVideoAd(activity, adParams, AdEventBridge.create(this));
            }
            vivoAd.setMediaListener(AdEventBridge.create(this));
            vivoAd.loadAd();
        } catch (Throwable e) {
            // Any failure while building or loading reports code 1005 and drops the listener and
            // activity. Later ready or failed callbacks are then ignored, and show returns false.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            loadListener = null;
            activity = null;
        }
    }

    @Override
    public void destroy() {
        // 释放内部引用
        vivoAd = null;
        activity = null;
        statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener confirmListener) {
        // Confirms immediately with null arguments instead of showing a confirmation step.
        if (null != confirmListener) {
            confirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusChangedListener) {
        this.statusListener = statusChangedListener;
    }

    @Override
    public boolean show() {
        if (activity == null) {
            return false;
        }
        if (vivoAd == null) {
            return false;
        }
        vivoAd.showAd(activity);
        return true;
    }

    @Override
    public void onInvokeFallback(String name, Object... args) {
        new StringBuilder().append("R -> ").append(name).append(": ").append(Arrays.toString(args));
        String msg = "";
        int code = 0;
        switch (name) {
            case "onAdReady": {
                // loadListener is nulled after the first ready or failed callback, so each load
                // outcome is delivered at most once.
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            }
            case "onAdFailed": {
                if (loadListener != null) {
                    try {
                        // If args[0] is missing or is not a VivoAdError, code stays 0 and msg
                        // stays empty.
                        VivoAdError adError = (VivoAdError) args[0];
                        code = adError.getCode();
                        msg = adError.getMsg();
                    } catch (Throwable ignored) {
                    }
                    loadListener.onLoadFailed(code, msg);
                    loadListener = null;
                    activity = null;
                }
                break;
            }
            case "onAdShow": {
                // One show callback yields two statuses, PRESENTED then EXPOSED, in that order.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            }
            case "onAdClick": {
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            }
            case "onAdClose": {
                dispatchStatus(statusListener, Status.CLOSED);
                // Closing releases the activity, so show returns false afterwards.
                activity = null;
                break;
            }
            case "onVideoStart": {
                dispatchStatus(statusListener, Status.VIDEO_START);
                break;
            }
            case "onVideoPause": {
                dispatchStatus(statusListener, Status.VIDEO_PAUSE);
                break;
            }
            case "onVideoPlay": {
                // vivo's onVideoPlay is reported as VIDEO_RESUME.
                dispatchStatus(statusListener, Status.VIDEO_RESUME);
                break;
            }
            case "onVideoError": {
                try {
                    VivoAdError adError = (VivoAdError) args[0];
                    code = adError.getCode();
                    msg = adError.getMsg();
                } catch (Throwable ignored) {
                }
                // Error details fall back to code 0 and an empty msg, as in onAdFailed, and the
                // activity is dropped afterwards.
                dispatchStatus(statusListener, Status.VIDEO_ERROR.apply(code, msg));
                activity = null;
                break;
            }
            case "onVideoCompletion": {
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            }
            case "onVideoCached": {
                dispatchStatus(statusListener, Status.VIDEO_CACHED);
                break;
            }
            case "onRewardVerify": {
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> winExtras) {

    }

    @Override
    public void biddingFailed(Map<Integer, Object> winExtras) {

    }

    @Override
    public int getECPM() {
        // No bid price is provided; this always returns 0.
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {

    }
}
