/*
 * Adapts a Vivo UnifiedVivoBannerAd to BannerAd. loadAd builds the banner from the config's posId
 * and refresh interval, the onAdReady event stores the returned View, and show places that View in
 * a caller's container. Events arrive by name at onInvokeFallback, which completes the load
 * listener once and maps show, click and close to Status values. The Activity is held only until
 * the load succeeds or fails, then released. The ECPM and bidding methods do nothing.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * Vivo 平台横幅广告实现类，负责加载、展示和销毁 Vivo 横幅广告。
 *
 * <p>所有广告事件回调统一通过 {@link #onInvokeFallback} 分发。</p>
 *
 * @see BannerAd
 */
public class VivoBannerAdImpl extends BaseAd implements BannerAd {

    public final JSONObject config;
    public Activity activity;
    public OnStatusChangedListener statusListener;
    public OnLoadListener<BannerAd> loadListener;
    public UnifiedVivoBannerAd bannerAd;
    public View adView;

    public VivoBannerAdImpl(Activity activity, JSONObject config, final OnLoadListener<BannerAd> loadCallback) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadCallback;
        if (loadCallback instanceof OnStatusChangedListener) {
            this.setOnStatusChangedListener((OnStatusChangedListener) loadCallback);
        }
    }

    public void loadAd() {
        try {
            String posId = config.optString("posId");
            if (bannerAd != null) {
                // An earlier ad is destroyed and its reference cleared, so the null check below
                // creates a new one.
                bannerAd.destroy();
                bannerAd = null;
            }
            // refreshInterval is read in milliseconds and sent in whole seconds. A missing or
            // non-positive value becomes 30000, which is 30 s. Integer division turns 45500 into
            // 45, and any value below 1000 into 0.
            int refreshTime = config.optInt("refreshInterval", 30000);
            if (refreshTime <= 0) {
                refreshTime = 30000;
            }
            AdParams adParams = new AdParams.Builder(posId)
                    .setRefreshIntervalSeconds(refreshTime / 1000)
                    .build();
            if (bannerAd == null) {
                bannerAd = new UnifiedVivoBannerAd(activity, adParams, AdEventBridge.create(this));
            }
            bannerAd.loadAd();
        } catch (Throwable e) {
            // Setup errors become load error 1005, and the listener and Activity are dropped so no
            // later event reports the load again.
            this.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
            loadListener = null;
            activity = null;
        }
    }

    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (adView != null) {
            // Detaches the view from whatever parent holds it, so the destroyed banner leaves the
            // screen.
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            adView = null;
        }
        statusListener = null;
        activity = null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener downloadConfirmListener) {
        if (downloadConfirmListener != null) {
            // A non-null listener is called at once with three null arguments.
            downloadConfirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public boolean show(ViewGroup viewContainer) {
        if (viewContainer == null) {
            return false;
        }
        if (this.adView == null) {
            return false;
        }
        // Removing first lets the same container show the banner again, because addView throws for
        // a child that already has a parent; a view attached to a different container is not
        // detached here.
        viewContainer.removeView(this.adView);
        viewContainer.addView(this.adView);
        return true;
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> ec) {
    }

    @Override
    public void biddingFailed(Map<Integer, Object> ec) {
    }

    /** 广告事件回调分发入口 */
    @Override
    public void onInvokeFallback(String method, Object... args) {
        new StringBuilder().append("B -> ").append(method).append(": ").append(Arrays.toString(args));
        switch (method) {
            case "onAdReady":
                try {
                    // args[0] must be the banner View; a missing or wrong-typed argument lands in
                    // the catch and becomes failure 1005. The View is stored even when no listener
                    // is waiting.
                    this.adView = (View) args[0];
                    if (loadListener != null) {
                        loadListener.onLoaded(this);
                        loadListener = null;
                        activity = null;
                    }
                } catch (Throwable e) {
                    this.dispatchLoadFailed(loadListener, new AdLoadError(1005, e));
                    loadListener = null;
                    activity = null;
                }
                break;
            case "onAdShow":
                // One show event is reported as both PRESENTED and EXPOSED.
                this.dispatchStatus(this.statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdClick":
                this.dispatchStatus(this.statusListener, Status.CLICKED);
                break;
            case "onAdClose":
                this.dispatchStatus(this.statusListener, Status.CLOSED);
                break;
            case "onAdFailed":
                if (loadListener != null) {
                    int code = 0;
                    String message = "";
                    try {
                        // An unreadable error leaves code 0 and an empty message, and the failure
                        // is still reported.
                        VivoAdError adError = (VivoAdError) args[0];
                        code = adError.getCode();
                        message = adError.getMsg();
                    } catch (Throwable th) {
                    }
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                    activity = null;
                }
                break;
        }
    }
}
