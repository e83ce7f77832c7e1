/*
 * Wraps GDT's UnifiedInterstitialAD as an InterstitialAd. load reads options from the config JSON,
 * creates the GDT object with an AdEventBridge proxy of this instance, and starts either a regular
 * or a full-screen load. GDT's callbacks then arrive by method name in onInvokeFallback, which
 * sends the first receive or no-ad result to the load listener and clears it, and turns the
 * remaining callbacks into Status values for the status listener. show, destroy and the bidding
 * methods all act on the same interstitialAD field, and bidding calls reach GDT only when the
 * config has "bidding" true.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GdtInterstitialAdImpl extends AdInvocationProxy implements InterstitialAd {
    /**
     * Cleared on close, video or render errors, no-ad and destroy; show returns false once it is
     * null.
     */
    public Activity activity;
    /**
     * Held only until the first load outcome, then cleared so each outcome is delivered once.
     */
    public OnLoadListener<InterstitialAd> loadListener;
    public OnStatusChangedListener statusListener;

    public final JSONObject config;
    public UnifiedInterstitialAD interstitialAD;

    /** 1：插屏 | 其他：全屏 */
    public int interType = 0;

    public GdtInterstitialAdImpl(Activity activity, JSONObject config, OnLoadListener<InterstitialAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also listens for statuses gets status events without a separate
        // setter call.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            if (activity == null) {
                // Thrown inside the try, so it becomes a 1005 load failure like any other error.
                throw new IllegalArgumentException("No activity is obtained !");
            }

            String posId = config.optString("posId");
            // Muting defaults to true and applies both to autoplay and to the detail page.
            boolean autoMuted = config.optBoolean("autoMuted", true);
            int autoPlayPolicy = config.optInt("autoPlayPolicy", 1);
            // 将配置值转换为 SDK 的自动播放策略
            switch (autoPlayPolicy) {
                case 0: {
                    autoPlayPolicy = 2;
                    break;
                }
                case 2: {
                    autoPlayPolicy = 1;
                    break;
                }
                default: {
                    autoPlayPolicy = 0;
                    break;
                }
            }
            int minVideoDuration = config.optInt("minVideoDuration", 0);
            // Without these keys, the durations are 0 and 60.
            int maxVideoDuration = config.optInt("maxVideoDuration", 60);
            // Defaults to 1, a regular interstitial; any other value takes the full-screen path
            // here and in show.
            interType = config.optInt("interType", 1);

            // The GDT object is created once and reused if load runs again, while the options are
            // applied again on every call.
            if (interstitialAD == null) {
                interstitialAD = new UnifiedInterstitialAD(activity, posId, AdEventBridge.create(this));
            }
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(autoMuted)
                    .setAutoPlayPolicy(autoPlayPolicy)
                    .setDetailPageMuted(autoMuted)
                    .build();
            interstitialAD.setVideoOption(option);
            interstitialAD.setMinVideoDuration(minVideoDuration);
            interstitialAD.setMaxVideoDuration(maxVideoDuration);

            if (interType == 1)
                interstitialAD.loadAD();
            else
                interstitialAD.loadFullScreenAD();
        } catch (Throwable throwable) {
            // Any throwable, including one from the GDT calls, becomes error 1005 with the cause.
            // Clearing the listener keeps a later GDT callback from reporting a second outcome.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, throwable));
            loadListener = null;
        }
    }

    @Override
    public void onInvokeFallback(String methodName, Object... args) {
        new StringBuilder().append("I -> ").append(methodName).append(": ").append(Arrays.toString(args));
        String message = "";
        int code = 0;
        switch (methodName) {
            case "onADReceive": {
                // The listener is told only once. A later onADReceive only repeats the
                // media-listener step below.
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }

                // Only pattern type 2 gets the same bridge as media listener, so its media
                // callbacks also come back through this method.
                if (interstitialAD != null && interstitialAD.getAdPatternType() == 2) {
                    interstitialAD.setMediaListener(AdEventBridge.create(this));
                }
                break;
            }
            case "onNoAD": {
                if (loadListener != null) {
                    try {
                        // If the argument is missing or is not an AdError, code 0 and an empty
                        // message are reported.
                        AdError adError = (AdError) args[0];
                        code = adError.getErrorCode();
                        message = adError.getErrorMsg();
                    } catch (Throwable throwable) {
                        // ignored
                    }
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                    // activity is dropped here only when a load listener was still waiting.
                    activity = null;
                }
                break;
            }
            case "onADOpened": {
                dispatchStatus(statusListener, Status.PRESENTED);
                break;
            }
            case "onADExposure": {
                dispatchStatus(statusListener, Status.EXPOSED);
                break;
            }
            case "onADClicked": {
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            }
            case "onADClosed": {
                dispatchStatus(statusListener, Status.CLOSED);
                activity = null;
                break;
            }
            case "onVideoCached": {
                dispatchStatus(statusListener, Status.VIDEO_CACHED);
                break;
            }
            case "onVideoReady": {
                long duration = 0L;
                try {
                    // The cast fails for a missing or non-Long argument, which leaves the duration
                    // at 0.
                    duration = (long) args[0];
                } catch (Throwable getReadyDurationError) {
                    // ignored
                }
                dispatchStatus(statusListener, Status.VIDEO_READY.setVariable(duration));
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
            case "onVideoComplete": {
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            }
            case "onVideoError": {
                try {
                    AdError adError = (AdError) args[0];
                    code = adError.getErrorCode();
                    message = adError.getErrorMsg();
                } catch (Throwable throwable) {
                    // ignored
                }
                // Code 0 and an empty message are used when the error object could not be read.
                dispatchStatus(statusListener, Status.VIDEO_ERROR.apply(code, message));
                activity = null;
                break;
            }
            case "onRenderFail": {
                // Reported to the status listener as error 1004; the load listener is not told.
                dispatchStatus(statusListener, Status.ERROR.apply(1004, "视图渲染错误: "));
                activity = null;
                break;
            }
        }
    }

    @Override
    public boolean show() {
        // After close, errors, no-ad or destroy, activity is null and show returns false.
        if (activity == null)
            return false;

        if (interstitialAD == null)
            return false;

        // isValid decides both whether anything is shown and what show returns.
        boolean isValid = interstitialAD.isValid();
        if (isValid) {
            // The show call must match the load path that interType chose in load.
            if (interType == 1)
                interstitialAD.show(activity);
            else
                interstitialAD.showFullScreenAD(activity);
        }

        new StringBuilder().append("I -> show: ").append(isValid);
        return isValid;
    }

    @Override
    public void destroy() {
        if (interstitialAD != null) {
            // After this, show returns false and the bidding methods skip GDT, because
            // interstitialAD is null.
            interstitialAD.destroy();
            interstitialAD = null;
        }
        activity = null;
        statusListener = null;
    }

    @Override
    public void biddingFailed(Map<Integer, Object> res) {
        try {
            // Bidding notices reach GDT only when this entry's config has "bidding" true.
            boolean bidding = config.optBoolean("bidding", false);
            if (bidding && interstitialAD != null) {
                // Key 1 is the winning price, 3 the loss reason and 4 the winner's network id. A
                // missing or differently typed value throws, and the notice is dropped.
                int winPrice = (int) res.get(1);
                int lossReason = (int) res.get(3);
                String adnId = (String) res.get(4);
                Map<String, Object> lossMap = new HashMap<>();
                lossMap.put("winPrice", winPrice);
                lossMap.put("lossReason", lossReason);
                lossMap.put("adnId", adnId);
                interstitialAD.sendLossNotification(lossMap);
            }
        } catch (Throwable throwable) {
            // ignored
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> res) {
        try {
            boolean bidding = config.optBoolean("bidding", false);
            if (bidding && interstitialAD != null && res != null) {
                // Key 1 is sent as expectCostPrice and key 2 as highestLossPrice; a missing value
                // throws and nothing is sent.
                int ecpm = (int) res.get(1);
                int ecpmLevel = (int) res.get(2);
                Map<String, Object> winMap = new HashMap<>();
                winMap.put("expectCostPrice", ecpm);
                winMap.put("highestLossPrice", ecpmLevel);
                interstitialAD.sendWinNotification(winMap);
            }
        } catch (Throwable throwable) {
            // ignored
        }
    }

    @Override
    public void setECPM(int price) {
        try {
            boolean bidding = config.optBoolean("bidding", false);
            if (bidding && interstitialAD != null) {
                // Passes the given price to GDT with setBidECPM.
                interstitialAD.setBidECPM(price);
            }
        } catch (Throwable throwable) {
            // ignored
        }
    }

    @Override
    public int getECPM() {
        int price = 0;
        try {
            boolean bidding = config.optBoolean("bidding", false);
            if (bidding && interstitialAD != null) {
                // Without bidding, or before load has created the GDT object, the price stays 0.
                price = interstitialAD.getECPM();
            }
        } catch (Throwable throwable) {
            // ignored
        }
        return price;
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // A listener set before load, while interstitialAD is still null, is ignored and not kept
        // for later.
        if (listener != null && interstitialAD != null) {
            interstitialAD.setDownloadConfirmListener(new GdtDownloadConfirmWrapper(this, listener));
        }
    }
}
