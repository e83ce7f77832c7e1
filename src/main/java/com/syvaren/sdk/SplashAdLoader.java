/*
 * Wraps one Huawei SplashView. load creates the view, starts the request and reports the Huawei
 * callbacks through dispatchEvent. onInvokeFallback maps event names either to the one-time load
 * listener or to status updates. show attaches the loaded view to a caller's container, and
 * destroy tears it down. The load listener is cleared after the first load outcome, while status
 * events keep flowing until destroy clears the status listener.
 */
package com.syvaren.sdk;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Map;

import org.json.JSONObject;

/**
 * 华为开屏：SplashView 在广告容器里加载，展示、点击、关闭转成 Status。
 */
public class SplashAdLoader extends BaseAd implements SplashAd {
    /**
     * Used only for its Context while loading; show takes its own container argument.
     */
    public ViewGroup container;
    public final JSONObject config;
    /**
     * One-shot: set to null after onLoaded, onLoadFailed or a thrown load error. The caller
     * therefore hears about at most one load outcome.
     */
    public OnLoadListener<SplashAd> loadListener;
    public OnStatusChangedListener statusListener;
    public SplashView splashView;

    public SplashAdLoader(ViewGroup container, JSONObject config, OnLoadListener<SplashAd> loadListener) {
        this.container = container;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener receives show, click and
        // close statuses too, without a separate registration.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            // A null container throws here. The catch below turns that, and any other failure
            // while starting the load, into error 1005.
            splashView = new SplashView(container.getContext());
            splashView.setAdDisplayListener(new SplashAdDisplayListener() {
                @Override
                public void onAdShowed() {
                    dispatchEvent(HuaweiAdListener.EVENT_AD_SHOWED);
                }

                @Override
                public void onAdClick() {
                    dispatchEvent(HuaweiAdListener.EVENT_AD_CLICKED);
                }
            });
            // The slot id comes from the "posId" key of the channel config, or "" when it is
            // missing. Orientation is fixed to portrait.
            splashView.load(config.optString("posId"), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    new AdParam.Builder().build(), new SplashView.SplashAdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            dispatchEvent(HuaweiAdListener.EVENT_AD_LOADED);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            dispatchEvent(HuaweiAdListener.EVENT_AD_FAILED_TO_LOAD, errorCode);
                        }

                        @Override
                        public void onAdDismissed() {
                            dispatchEvent(HuaweiAdListener.EVENT_AD_DISMISSED);
                        }
                    });
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            // Cleared so that a late load callback after this failure cannot report a second
            // outcome.
            loadListener = null;
        }
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        switch (method) {
            case "onAdLoaded":
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onAdFailedToLoad":
                if (loadListener != null) {
                    // The error code is the first event argument when present and 0 otherwise. The
                    // message is always the same fixed text.
                    loadListener.onLoadFailed(args.length > 0 ? (Integer) args[0] : 0, "加载失败！");
                    loadListener = null;
                }
                break;
            case "onAdShowed":
                // A display sends two statuses in order: PRESENTED, then EXPOSED.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdClicked":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdDismissed":
                dispatchStatus(statusListener, Status.CLOSED);
                break;
        }
    }

    @Override
    public boolean show(ViewGroup container) {
        // Returns false before load has created the view, and after destroy.
        if (container == null || splashView == null) {
            return false;
        }
        // A view can have only one parent, so it is detached first. This lets show move the ad to
        // another container without addView throwing.
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        // -1 is MATCH_PARENT for both width and height, so the ad fills the container.
        container.addView(splashView, new ViewGroup.LayoutParams(-1, -1));
        return true;
    }

    @Override
    public void destroy() {
        // destroyView runs before the view is detached and the reference dropped. Afterwards show
        // returns false.
        if (splashView != null) {
            splashView.destroyView();
            if (splashView.getParent() instanceof ViewGroup) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }
            splashView = null;
        }
        container = null;
        statusListener = null;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        if (listener != null) {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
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
