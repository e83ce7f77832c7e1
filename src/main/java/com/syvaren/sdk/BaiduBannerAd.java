/*
 * Loads a Baidu banner into a caller-supplied container and turns Baidu's callbacks into load and
 * status events. load initialises the Baidu config, creates the AdView once, attaches a listener
 * from AdEventBridge.create(this) and adds the view to the container. Baidu's results come back
 * through onInvokeFallback, keyed by callback name. The load listener is cleared after its first
 * success or failure, so it hears at most one outcome, while the status listener keeps receiving
 * click, show and close events. show can move the view to another container, and destroy releases
 * the view and drops the container.
 */
package com.syvaren.sdk;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.AdSize;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.BDAdConfig;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告详情：横幅。
 *
 * <p>
 * 百度横幅广告实现类。
 * </p>
 *
 */
public class BaiduBannerAd extends BaseAd implements BannerAd {

    public OnStatusChangedListener statusListener;
    public final JSONObject config;
    public OnLoadListener<BannerAd> loadListener;
    public AdView adView;
    public ViewGroup container;

    public BaiduBannerAd(ViewGroup adContainer, JSONObject config, OnLoadListener<BannerAd> loadListener) {
        container = adContainer;
        this.config = config;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener doubles as the status
        // listener, so one object can receive both kinds of callback.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    /**
     * Sizes the banner from the system display: the width is the shorter screen side and the
     * height is three twentieths of it. For a 1080 x 2340 screen that gives 1080 x 162 pixels, and
     * integer division drops any fraction.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        // 宽取屏幕短边，高为宽的 3/20。
        int min = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        int height = min * 3 / 20;
        return new FrameLayout.LayoutParams(min, height);
    }

    public void load() {
        try {
            // 1、参数做好前置校验。
            if (container == null) {
                // The throw is caught below and reported to the load listener as a 1005 failure,
                // so callers of load never see it.
                throw new IllegalArgumentException("No adContainer is obtained !");
            }
            // 2、获取配置参数。
            String appId = config.optString("appId");
            String posId = config.optString("posId");
            // 3、初始化百度广告配置。
            new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .build(container.getContext())
                    .init();
            // 4、创建广告对象。
            if (adView == null) {
                // The view is created only on the first load and reused afterwards, so a posId
                // changed in the config does not reach an existing view.
                adView = new AdView(container.getContext(), null, false, AdSize.Banner, posId);
            }
            // 5、设置监听。
            adView.setListener(AdEventBridge.create(this));
            // 6、添加到容器。
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // The view is first removed from any earlier parent because Android throws when a view
            // that already has a parent is added again.
            container.addView(adView, createLayoutParams());
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            // Clearing the listener stops a later Baidu callback from reporting a second result
            // for the same load.
            loadListener = null;
        }
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
            // The container is dropped only when a view existed; after destroy the view is null,
            // so show returns false.
            if (container != null) {
                container.removeView(adView);
                container = null;
            }
            adView = null;
        }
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
    public boolean show(ViewGroup adContainer) {
        // Switching to a new container first detaches the view from the old one; passing null
        // keeps the current container.
        if (adContainer != null && container != adContainer) {
            if (container != null) {
                container.removeView(adView);
            }
            container = adContainer;
        }
        if (container == null || adView == null) {
            return false;
        }
        // Removing and then re-adding puts the view last in the container with fresh layout
        // params, so repeated show calls on the same container do no harm.
        container.removeView(adView);
        container.addView(adView, createLayoutParams());
        return true;
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        String s = "B -> " + method + ": " + Arrays.toString(args);
        switch (method) {
            case "onAdReady":
                try {
                    // Adopts the view Baidu reports as ready; if args is empty or args[0] is not
                    // an AdView, the exception is swallowed and the existing view is kept.
                    AdView view = (AdView) args[0];
                    if (adView == null || view != adView) {
                        adView = view;
                    }
                } catch (Throwable ignored) {
                }
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            case "onAdClick":
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdShow":
                // A single show callback reports both PRESENTED and EXPOSED, in that order.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdClose":
                dispatchStatus(statusListener, Status.CLOSED);
                break;
            case "onAdFailed":
                if (loadListener != null) {
                    String errorMsg = "";
                    try {
                        // The message is args[0] turned into text, so a null argument becomes
                        // "null"; the view is then removed so a failed banner leaves no empty slot
                        // in the container.
                        errorMsg += args[0];
                        if (container != null && adView != null) {
                            container.removeView(adView);
                        }
                    } catch (Throwable ignored2) {

                    }
                    loadListener.onLoadFailed(1005, "\u52a0\u8f7d\u9519\u8bef: " + errorMsg);
                    loadListener = null;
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
