/*
 * Adapts a GDT RewardVideoAD to RewardAd. loadAd builds the platform ad from the config's posId.
 * Events then arrive by name at onInvokeFallback, which completes the load listener once and maps
 * the remaining events to Status values for the status listener. Bidding notices and ECPM access
 * act only when the config's bidding flag is true and an ad exists, and they swallow any error.
 * loadAd must run before show, bidding or the download listener have an ad to act on.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通（GDT）激励视频广告实现类，负责加载、展示和销毁广点通激励视频广告。
 *
 * <p>所有广告事件回调统一通过 {@link #onInvokeFallback} 分发。</p>
 *
 * @see RewardAd
 */
public class GdtRewardAdImpl extends BaseAd implements RewardAd {

    public final JSONObject config;
    public Context context;
    public OnStatusChangedListener statusListener;
    public OnLoadListener<RewardAd> loadListener;
    public RewardVideoAD rewardVideoAd;

    public GdtRewardAdImpl(Context activity, JSONObject config, final OnLoadListener<RewardAd> loadCallback) {
        if (activity != null) {
            // Only the application context is kept, so a passed Activity is not retained; a null
            // argument leaves context null, and loadAd then fails with 1005.
            this.context = activity.getApplicationContext();
        }
        this.config = config;
        this.loadListener = loadCallback;
        // A load listener that also implements OnStatusChangedListener receives the ad's status
        // events as well.
        if (loadCallback instanceof OnStatusChangedListener) {
            this.setOnStatusChangedListener((OnStatusChangedListener) loadCallback);
        }
    }

    public void loadAd() {
        try {
            if (context == null) {
                throw new IllegalArgumentException("No context is obtained !");
            }
            String posId = config.optString("posId");
            rewardVideoAd = new RewardVideoAD(context, posId, AdEventBridge.create(this));
            rewardVideoAd.loadAD();
        } catch (Throwable e) {
            // Any failure, including the missing-context check or a platform exception, becomes
            // load error 1005. The listener is then dropped, so a later onADLoad or onNoAD cannot
            // report to it.
            this.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            loadListener = null;
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> ec) {
        try {
            boolean bidding = config.optBoolean("bidding", false);
            // 是否竞价广告
            if (!bidding) {
                return;
            }
            if (rewardVideoAd == null) {
                return;
            }
            if (ec == null) {
                return;
            }
            // Key 1 holds the expected cost price and key 2 the highest losing price. A missing
            // key or a non-Integer value throws, the exception is swallowed and no win notice is
            // sent.
            int expectCostPrice = (int) ec.get(1);
            int highestLossPrice = (int) ec.get(2);
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("expectCostPrice", expectCostPrice);
            extraInfo.put("highestLossPrice", highestLossPrice);
            rewardVideoAd.sendWinNotification(extraInfo);
        } catch (Throwable th) {
        }
    }

    @Override
    public void biddingFailed(Map<Integer, Object> ec) {
        try {
            boolean bidding = config.optBoolean("bidding", false);
            // 是否竞价广告
            if (!bidding) {
                return;
            }
            if (rewardVideoAd == null) {
                return;
            }
            // Reads keys 1, 3 and 4 as win price, loss reason and network id. A null map or a
            // missing key throws inside the try, so no loss notice is sent.
            int winPrice = (int) ec.get(1);
            int lossReason = (int) ec.get(3);
            String adnId = (String) ec.get(4);
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("winPrice", winPrice);
            extraInfo.put("lossReason", lossReason);
            extraInfo.put("adnId", adnId);
            rewardVideoAd.sendLossNotification(extraInfo);
        } catch (Throwable th) {
        }
    }

    @Override
    public void destroy() {
        // Only drops references; nothing is called on the platform ad.
        rewardVideoAd = null;
        statusListener = null;
        context = null;
    }

    @Override
    public int getECPM() {
        // Stays 0 when bidding is off, no ad was built, or the platform call throws.
        int ecpm = 0;
        try {
            boolean bidding = config.optBoolean("bidding", false);
            // 是否竞价广告
            if (bidding && rewardVideoAd != null) {
                ecpm = rewardVideoAd.getECPM();
            }
        } catch (Throwable th) {
        }
        return ecpm;
    }

    @Override
    public void setECPM(int ecpm) {
        try {
            boolean bidding = config.optBoolean("bidding", false);
            // 是否竞价广告
            if (bidding && rewardVideoAd != null) {
                rewardVideoAd.setBidECPM(ecpm);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener downloadConfirmListener) {
        if (downloadConfirmListener != null && rewardVideoAd != null) {
            rewardVideoAd.setDownloadConfirmListener(new GdtDownloadConfirmWrapper(this, downloadConfirmListener));
        }
    }

    @Override
    public boolean show() {
        boolean show = false;
        if (rewardVideoAd == null) {
            return show;
        }
        boolean hasShown = rewardVideoAd.hasShown();
        // The ad is shown only while it is not yet shown and the platform reports it valid; once
        // hasShown reports true, further calls return false.
        if (!hasShown && rewardVideoAd.isValid()) {
            show = true;
        }
        if (show) {
            rewardVideoAd.showAD();
        }
        new StringBuilder().append("R -> show: ").append(show);
        return show;
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

    /** 广告事件回调分发入口 */
    @Override
    public void onInvokeFallback(String method, Object... args) {
        new StringBuilder().append("R -> ").append(method).append(": ").append(Arrays.toString(args));
        switch (method) {
            case "onADLoad":
                if (loadListener != null) {
                    // The load listener gets at most one of onLoaded or onLoadFailed and is nulled
                    // afterwards, so repeated platform callbacks are ignored.
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onNoAD":
                if (loadListener != null) {
                    int code = 0;
                    String message = "";
                    try {
                        // If args[0] is missing or not an AdError, the code stays 0 and the
                        // message empty, and the failure is still delivered.
                        AdError adError = (AdError) args[0];
                        code = adError.getErrorCode();
                        message = adError.getErrorMsg();
                    } catch (Throwable th) {
                    }
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                }
                break;
            case "onVideoCached":
                this.dispatchStatus(this.statusListener, Status.VIDEO_CACHED);
                break;
            case "onADExpose":
                this.dispatchStatus(this.statusListener, Status.EXPOSED);
                break;
            case "onADShow":
                this.dispatchStatus(this.statusListener, Status.PRESENTED);
                break;
            case "onVideoComplete":
                this.dispatchStatus(this.statusListener, Status.VIDEO_COMPLETE);
                break;
            case "onADClick":
                this.dispatchStatus(this.statusListener, Status.CLICKED);
                break;
            case "onADClose":
                this.dispatchStatus(this.statusListener, Status.CLOSED);
                // Closing releases the context, but later status events still reach the status
                // listener.
                context = null;
                break;
            case "onReward":
                this.dispatchStatus(this.statusListener, Status.REWARDS);
                break;
        }
    }
}
