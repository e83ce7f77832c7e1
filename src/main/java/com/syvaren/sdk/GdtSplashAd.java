/*
 * Adapts a com.qq.e splash ad to the SplashAd interface. fetchAd loads the ad without showing it,
 * dispatchEvent maps callback event names to one load result plus a stream of Status updates, and
 * show places the fetched ad in a container. The load listener is dropped after it reports a
 * result, so a later callback cannot report a second time. The bidding calls reach the SDK only
 * when the config sets bidding to true and an ad has been fetched, and any error they raise is
 * swallowed. fetchAd must run before show, the download listener or the bidding calls have any
 * effect.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GdtSplashAd extends BaseAd implements SplashAd {
    /**
     * Holds the application context, so the ad keeps no reference to an Activity. It stays null
     * when the constructor gets a null context, which makes fetchAd fail with code 1005.
     */
    public Context appContext;
    public final JSONObject config;
    public OnLoadListener<SplashAd> loadListener;
    public OnStatusChangedListener statusListener;

    /**
     * Created by fetchAd and null before that call and after destroy. Every method that uses it
     * checks it for null first.
     */
    public SplashAD splashAd;

    /**
     * 通过该构造函数获取实例。
     *
     * @param context  用于获取 ApplicationContext
     * @param config   广告位配置
     * @param listener 加载回调
     */
    public GdtSplashAd(Context context, JSONObject config, OnLoadListener<SplashAd> listener) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        this.config = config;
        this.loadListener = listener;
        // A load listener that also implements OnStatusChangedListener receives the status events
        // as well, with no separate setter call.
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }

    }

    public void fetchAd() {
        try {
            // The exception goes to the catch below, so a missing context is reported the same way
            // as a failure inside the SDK constructor.
            if (appContext == null) {
                throw new IllegalArgumentException("No context is obtained !");
            }

            String posId = config.optString("posId");
            splashAd = new SplashAD(appContext, posId, AdEventBridge.create(this));
            // Only fetches the ad. Showing happens later, when show calls showAd on this same
            // object.
            splashAd.fetchAdOnly();
        } catch (Throwable t) {
            // Any failure here becomes error code 1005 with the cause attached. The listener is
            // then dropped so that no later SDK callback can report a second result.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    @Override
    public void setECPM(int ecpm) {
        try {
            // Only bidding slots forward the price. Without the flag, or before an ad is fetched,
            // the call does nothing.
            if (config.optBoolean("bidding", false)
                    && splashAd != null) {
                splashAd.setBidECPM(ecpm);
            }
        } catch (Throwable ignored){}
    }
    @Override
    public int getECPM() {
        try {
            if (config.optBoolean("bidding", false)
                    && splashAd != null) {
                return splashAd.getECPM();
            }
        } catch (Throwable ignored) {}
        // Returned when bidding is off, when no ad has been fetched, or when the SDK call threw.
        return 0;
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> bidList) {
        try {
            if (config.optBoolean("bidding", false)
                    && splashAd != null && bidList != null) {
                // The casts unbox Integer values. A missing key or a value of another type throws,
                // the catch swallows it, and no win notice is sent. For example, {1=500, 2=450}
                // sends expectCostPrice 500 and highestLossPrice 450.
                int expectCostPrice = (int) bidList.get(1);
                int highestLossPrice = (int) bidList.get(2);
                Map<String, Object> winParams = new HashMap<>();
                winParams.put("expectCostPrice", expectCostPrice);
                winParams.put("highestLossPrice", highestLossPrice);
                splashAd.sendWinNotification(winParams);
            }
        } catch (Throwable ignored){}
    }

    @Override
    public void biddingFailed(Map<Integer, Object> bidList) {
        try {
            if (config.optBoolean("bidding", false)
                    && splashAd != null) {
                // Keys 1, 3 and 4 supply the win price, the loss reason and the network id. A null
                // map, a missing key or a wrong type throws inside the try, and then nothing is
                // sent.
                int winPrice = (int) bidList.get(1);
                int lossReason = (int) bidList.get(3);
                String adnIdWithPrice = (String) bidList.get(4);
                Map<String, Object> lossParams = new HashMap<>();
                lossParams.put("winPrice", winPrice);
                lossParams.put("lossReason", lossReason);
                lossParams.put("adnId", adnIdWithPrice);
                splashAd.sendLossNotification(lossParams);
            }
        } catch (Throwable ignored){}
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        new StringBuilder().append(event).append(": ").append(Arrays.toString(args));
        // Event names not listed below are ignored.
        switch (event) {
            case "onADLoaded": {
                // Reports success once and drops the listener, so a repeated onADLoaded or a later
                // onNoAD has no effect.
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            }
            case "onADPresent": {
                dispatchStatus(statusListener, Status.PRESENTED);
                break;
            }

            case "onADTick": {
                long millisUntilFinished = 0;
                try {
                    // The cast needs a Long. A missing argument or a value of another type leaves
                    // the remaining time at 0.
                    millisUntilFinished = (long) args[0];
                } catch (Throwable ignored) {}
                // TICK is a single shared enum constant, so the value set here stays stored on it
                // until the next setVariable call.
                dispatchStatus(statusListener, Status.TICK.setVariable(millisUntilFinished));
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

            case "onADDismissed": {
                dispatchStatus(statusListener, Status.CLOSED);
                break;
            }

            case "onReward": {
                dispatchStatus(statusListener, Status.REWARDS);
                break;
            }
            case "onVideoComplete": {
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            }

            case "onNoAD": {
                if (loadListener != null) {
                    int code = 0;
                    String message = "";
                    try {
                        // Code 0 and an empty message are reported when the argument is missing or
                        // is not an AdError.
                        AdError error = (AdError) args[0];
                        code = error.getErrorCode();
                        message = error.getErrorMsg();
                    } catch (Throwable ignored) {}
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                }
                break;
            }
        }
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // Ignored before fetchAd has created the ad, so this must be called after fetching.
        if (listener != null && splashAd != null) {
            splashAd.setDownloadConfirmListener(new GdtDownloadConfirmWrapper(this, listener));
        }
    }

    // 插件版本 1310 及以上时，展示前先校验广告是否仍然有效
    @Override
    public boolean show(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }
        // Copied to a local so that the checks and showAd all work on the same object, even if the
        // field is cleared in the meantime.
        SplashAD splashAd = this.splashAd;
        if (splashAd == null) {
            return false;
        }
        boolean valid;
        if (SDKStatus.getPluginVersion() >= 1310) {
            valid = splashAd.isValid();
        } else {
            valid = true;
        }
        if (valid) {
            splashAd.showAd(viewGroup);
        }
        new StringBuilder().append("S -> show: ").append(valid);
        // Returns false for a null container, for an ad that was never fetched or has been
        // destroyed, or for an ad the SDK reports as no longer valid.
        return valid;
    }

    @Override
    public void destroy() {
        // After this call, show returns false and the bidding and download calls do nothing. The
        // load listener is left as it is.
        splashAd = null;
        appContext = null;
        statusListener = null;
    }
}
