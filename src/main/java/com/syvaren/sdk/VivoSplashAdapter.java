/*
 * Adapts a vivo splash ad to the SplashAd interface for one Activity. fetchAd builds the ad with
 * the configured slot id and timeout, then starts loading. When the SDK reports the ad as
 * presented, dispatchEvent takes the ad view out of the activity's decor view and reports the load
 * as done. show later adds that view to the caller's container. The load listener and the activity
 * are dropped after the first load result. The bidding methods do nothing, and getECPM always
 * returns 0.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * vivo 开屏广告加载器
 *
 */
public class VivoSplashAdapter extends BaseAd implements SplashAd {
    public final JSONObject config;
    public OnLoadListener<SplashAd> loadListener;
    public OnStatusChangedListener statusListener;

    /**
     * Used only until the first load result. It is cleared at that point, on a fetch failure, and
     * in destroy.
     */
    public Activity activity;
    public VivoSplashAd vivoAd;
    /**
     * The ad view taken from the decor view on onADPresent. show needs it and returns false while
     * it is null.
     */
    public View adView;

    public VivoSplashAdapter(Activity activity, JSONObject config, OnLoadListener<SplashAd> listener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = listener;
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
    }

    public void fetchAd() {
        try {
            String posId = config.optString("posId");
            SplashAdParams.Builder builder = new SplashAdParams.Builder(posId);
            // Examples: a reqTimeout of 0 or -5 becomes 3000 ms, a missing key also gives 3000,
            // and 5000 stays 5000.
            int timeout = config.optInt("reqTimeout", 3000);
            builder.setFetchTimeout(timeout > 0 ? timeout : 3000);
            builder.setSplashOrientation(1);
            SplashAdParams params = builder.build();
            // The ad object is created once and reused by later fetchAd calls, so params built on
            // a later call do not replace those of the first.
            if (vivoAd == null) {
                vivoAd = new VivoSplashAd(activity, AdEventBridge.create(this), params);
            }
            vivoAd.loadAd();
        } catch (Throwable t) {
            // Failures become code 1005. The listener and activity are dropped so that no later
            // callback reports again.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
            activity = null;
        }
    }

    @Override
    public void setECPM(int ecpm) {}

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> bidList) {}

    @Override
    public void biddingFailed(Map<Integer, Object> bidList) {}

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener != null) {
            // 直接回调确认
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void dispatchEvent(String event, Object... args) {
        new StringBuilder().append(event).append(": ").append(Arrays.toString(args));
        switch (event) {
            case "onADPresent": {
                // Only the first presentation is handled, while the activity is still held. Later
                // onADPresent events do nothing.
                if (loadListener != null && activity != null) {
                    ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
                    // 从 DecorView 中取出广告视图，在 show 时再添加到容器中
                    for (int index = 0; index < parent.getChildCount(); index++) {
                        View probe = parent.getChildAt(index);
                        if (probe != null && probe.getClass().getName().contains("")) {
                            adView = probe;
                        }
                    }
                    // The view must leave the decor view so that show can add it to another
                    // parent. A view that already has a parent cannot be added elsewhere.
                    if (adView != null) {
                        parent.removeView(adView);
                    }
                    // Success is reported on presentation rather than on a separate loaded
                    // callback, and the activity is released right after.
                    loadListener.onLoaded(this);
                    loadListener = null;
                    activity = null;
                }
                break;
            }

            case "onADDismissed": {
                dispatchStatus(statusListener, Status.CLOSED);
                break;
            }

            case "onADClicked": {
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            }

            case "onNoAD": {
                if (loadListener != null) {
                    int code = 0;
                    String message = "";
                    try {
                        // Code 0 and an empty message are used when the argument is missing or is
                        // not a vivo AdError.
                        AdError error = (AdError) args[0];
                        code = error.getErrorCode();
                        message = error.getErrorMsg();
                    } catch (Throwable ignored) {}
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                    activity = null;
                }
                break;
            }
        }
    }

    @Override
    public boolean show(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }
        // Both the ad and the extracted view are required. A failed addView is swallowed and gives
        // false. A second show fails this way because the view already has a parent.
        if (vivoAd != null && adView != null) {
            try {
                viewGroup.addView(adView);
                // PRESENTED and EXPOSED are dispatched together once the view has been added.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                return true;
            } catch (Throwable ignored) {}
        }
        return false;
    }

    @Override
    public void destroy() {
        // close releases the SDK ad. Clearing the view and activity references means show returns
        // false afterwards.
        if (vivoAd != null) {
            vivoAd.close();
            vivoAd = null;
        }
        adView = null;
        activity = null;
        statusListener = null;
    }
}
