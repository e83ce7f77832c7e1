/*
 * Adapts the imported RewardVideoAd to the RewardAd interface. loadAd creates that ad once from
 * the posId in params with a listener from AdListenerAdapter.wrap(this), then loads it.
 * onInvokeFallback maps callback method names to outcomes. Load outcomes go to the one-shot
 * loadListener and play events go to statusListener as Status values. show returns false until
 * loadAd has created the ad object, and destroy drops it along with the context and status
 * listener.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频实现
 */
public class RewardVideoAdImpl extends BaseAd implements RewardAd {

    public final JSONObject params;
    public OnLoadListener<RewardAd> loadListener;
    public OnStatusChangedListener statusListener;
    public Context context;
    public RewardVideoAd rewardVideoAd;

    /**
     * Only the application context is kept, so the ad does not hold the passed Activity. A load
     * listener that also implements OnStatusChangedListener becomes the status listener too.
     */
    public RewardVideoAdImpl(Context context, JSONObject params, OnLoadListener<RewardAd> listener) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        this.params = params;
        this.loadListener = listener;
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
    }

    public void loadAd() {
        try {
            String posId = params.optString("posId");
            // The ad object is reused, so a repeated loadAd reloads the same instance.
            if (rewardVideoAd == null){
                rewardVideoAd = new RewardVideoAd(context, posId, AdListenerAdapter.wrap(this));
            }
            rewardVideoAd.loadAd();
        } catch (Throwable e) {
            // Any throw while creating or loading reports error 1005. The load listener is then
            // cleared so no later callback reaches it.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            loadListener = null;
        }
    }

    @Override
    public void biddingFailed(Map<Integer, Object> result) {

    }

    @Override
    public void biddingSuccess(Map<Integer, Object> result) {

    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int price) {

    }

    @Override
    public void destroy() {
        if (rewardVideoAd != null){
            rewardVideoAd.destroyAd();
            rewardVideoAd = null;
        }
        context = null;
        statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener downloadListener) {
        // The listener is not stored; it is called at once with three null arguments.
        if (downloadListener != null) {
            downloadListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public boolean show() {
        if (rewardVideoAd == null){
            return false;
        }
        rewardVideoAd.showAd();
        return true;
    }

    @Override
    public void onInvokeFallback(String methodName, Object... params) {
        new StringBuilder().append("R -> ").append(methodName).append(": ").append(Arrays.toString(params));
        switch (methodName) {
            case "onAdClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdFailed":
                // Code and message come from the first two arguments. If either is missing or of
                // another type, they stay 0 and "". Both success and failure clear loadListener,
                // so only the first of them is delivered.
                if (loadListener != null) {
                    int code = 0;
                    String msg = "";
                    try {
                        code = (int) params[0];
                        msg = (String) params[1];
                    } catch (Throwable ignored) {
                    }
                    loadListener.onLoadFailed(code, msg);
                    loadListener = null;
                }
                break;
            case "onAdSuccess":
                if (this.loadListener != null) {
                    this.loadListener.onLoaded(this);
                    this.loadListener = null;
                }
                break;
            case "onVideoPlayStart":
                dispatchStatus(statusListener, Status.VIDEO_START);
                break;
            case "onVideoPlayError":
                String msg = "";
                try {
                    // Uses the string form of the first argument, giving "null" for a null
                    // argument and "" when there are no arguments. The error is sent with code
                    // 1004.
                    msg = params[0] + "";
                } catch (Throwable t) {
                    // do nothing!!!
                }
                dispatchStatus(statusListener, Status.VIDEO_ERROR.apply(1004, msg));
                break;
            case "onReward":
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            case "onLandingPageOpen":
                // Opening the landing page sends PRESENTED and EXPOSED only.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            // Closing the landing page sends CLOSED followed by REWARDS.
            case "onLandingPageClose":
                dispatchStatus(statusListener, Status.CLOSED);
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            case "onVideoPlayClose":
                // The play position from the first argument, or 0 if missing or not an int,
                // travels as the VIDEO_STOP variable.
                int pos = 0;
                try {
                    pos = (int) params[0];
                } catch (Throwable ignored) {
                }
                dispatchStatus(statusListener, Status.VIDEO_STOP.setVariable(pos));
                break;
            case "onVideoPlayComplete":
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            default:
                break;
        }
    }

}
