/*
 * Loads and shows a Huawei rewarded ad and turns its callbacks into load results and status
 * events. load creates the Huawei RewardAd once and calls loadAd with a HuaweiLoadCallback, and
 * show passes a HuaweiRewardListener. Both are wrapped by HuaweiAdListener.wrapCallback and feed
 * named events into onInvokeFallback. The load listener fires once and is then cleared, while the
 * status listener receives open, reward, close and show-failure events. The activity is dropped on
 * load failure, on close and by destroy, after which show returns false.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告详情：激励。
 *
 * <p>
 * 华为激励广告实现类。
 * </p>
 *
 *
 */
public class HuaweiRewardAd extends BaseAd implements RewardAd {

    public Activity activity;
    public com.huawei.hms.ads.reward.RewardAd rewardAd;
    public final JSONObject config;
    public OnLoadListener<RewardAd> loadListener;
    public OnStatusChangedListener statusListener;

    public HuaweiRewardAd(Activity activity, JSONObject config, OnLoadListener<RewardAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener doubles as the status
        // listener.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            // 1、获取配置参数。
            String posId = config.optString("posId");
            // 2、创建广告对象。
            if (rewardAd == null) {
                // The Huawei ad is created on the first load only and reused later, keeping the
                // posId read at that time.
                rewardAd = new com.huawei.hms.ads.reward.RewardAd(activity, posId);
            }
            // 3、触发加载监听。
            AdParam param = new AdParam.Builder().build();
            rewardAd.loadAd(param, HuaweiAdListener.wrapCallback(this, new HuaweiLoadCallback(this)));
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
            // Dropping the activity makes any later show call return false.
            activity = null;
        }
    }

    @Override
    public void destroy() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
        activity = null;
        statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener onDownloadConfirmListener) {
        if (onDownloadConfirmListener != null) {
            // Calls the confirm listener at once with three null arguments instead of keeping it.
            onDownloadConfirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener onStatusChangedListener) {
        statusListener = onStatusChangedListener;
    }

    @Override
    public boolean show() {
        if (activity == null) {
            return false;
        }
        // Shows only once Huawei reports the ad as loaded; otherwise it returns false and changes
        // nothing.
        if (rewardAd != null && rewardAd.isLoaded()) {
            rewardAd.show(activity, HuaweiAdListener.wrapCallback(this, new HuaweiRewardListener(this)));
            return true;
        }
        return false;
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        String str = "R -> " + method + ": " + Arrays.toString(args);
        switch (method) {
            case "onRewardedLoaded":
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onRewardAdClosed":
                dispatchStatus(statusListener, Status.CLOSED);
                // Clearing the activity after close stops this object from showing the same ad
                // again.
                activity = null;
                break;
            case "onRewarded":
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            case "onRewardAdOpened":
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onRewardAdFailedToShow": {
                int showErrorCode = 0;
                // Only the code comes from Huawei; the message is a fixed local text, and the code
                // stays 0 if args[0] is not an Integer.
                String showErrorMsg = "展示失败";
                try {
                    showErrorCode = (Integer) args[0];
                } catch (Throwable ignored) {
                }
                dispatchStatus(statusListener, Status.ERROR.apply(showErrorCode, showErrorMsg));
                break;
            }
            case "onRewardAdFailedToLoad":
                if (loadListener != null) {
                    int loadErrorCode = 0;
                    try {
                        // The code stays 0 when args[0] is missing or not an Integer; the message
                        // is always the fixed local text.
                        loadErrorCode = (Integer) args[0];
                    } catch (Throwable ignored2) {
                    }
                    loadListener.onLoadFailed(loadErrorCode, "加载失败！");
                    loadListener = null;
                    activity = null;
                }
                break;
        }
    }

    @Override
    public void biddingFailed(Map<Integer, Object> map) {

    }

    @Override
    public void biddingSuccess(Map<Integer, Object> map) {

    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {

    }
}
