/*
 * Adapts the Heytap mobile ad SDK banner to the BannerAd interface. load creates the SDK banner
 * once for the params' "posId" and registers this object through AdListenerAdapter.wrap.
 * onInvokeFallback switches on a callback name: ready and failed results go to the load listener
 * only once, after which the listener and activity are dropped, and click, close and show events
 * go to the status listener. show puts the SDK's ad view into a container, and destroy releases
 * the banner and detaches its view. The bidding and eCPM hooks do nothing.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class HeytapBannerAd extends BaseAd implements BannerAd {
    public Activity activity;
    public com.heytap.msp.mobad.api.ad.BannerAd bannerAd;
    public OnLoadListener<BannerAd> loadListener;
    public final JSONObject params;
    public OnStatusChangedListener statusListener;

    public HeytapBannerAd(Activity activity, JSONObject params, OnLoadListener<BannerAd> loadListener) {
        this.activity = activity;
        this.params = params;
        this.loadListener = loadListener;
        // A load listener that also implements OnStatusChangedListener receives status events
        // without a separate registration.
        if (loadListener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) loadListener);
        }
    }

    public void load() {
        try {
            String posId = this.params.optString("posId");
            // The SDK banner is created and wired only on the first load; later calls reuse it and
            // just request another ad.
            if (this.bannerAd == null) {
                this.bannerAd = new com.heytap.msp.mobad.api.ad.BannerAd(this.activity, posId);
                this.bannerAd.setAdListener(AdListenerAdapter.wrap(this));
            }
            this.bannerAd.loadAd();
        } catch (Throwable th) {
            BaseAd.dispatchLoadFailed(this.loadListener, new AdException(1005, th));
            this.loadListener = null;
            this.activity = null;
        }
    }

    @Override
    public void destroy() {
        // destroyAd runs first, then the ad view is detached from its parent so the host container
        // no longer holds it.
        com.heytap.msp.mobad.api.ad.BannerAd bannerAd2 = this.bannerAd;
        if (bannerAd2 != null) {
            bannerAd2.destroyAd();
            View adView = this.bannerAd.getAdView();
            if (adView != null) {
                ViewGroup viewGroup = (ViewGroup) adView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(adView);
                }
            }
            this.bannerAd = null;
        }
        // The activity and status listener are cleared even when no banner was ever created.
        this.activity = null;
        this.statusListener = null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int i) {
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener onDownloadConfirmListener) {
        // The listener is not stored; if it is non-null, it is called at once with three null
        // arguments.
        if (onDownloadConfirmListener != null) {
            onDownloadConfirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener onStatusChangedListener) {
        this.statusListener = onStatusChangedListener;
    }

    @Override
    public boolean show(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }
        com.heytap.msp.mobad.api.ad.BannerAd bannerAd2 = this.bannerAd;
        if (bannerAd2 == null) {
            return false;
        }
        View adView = bannerAd2.getAdView();
        // Removing the view first lets show be called again on the same container without adding
        // the view twice. If the view is a child of a different parent, addView throws.
        viewGroup.removeView(adView);
        viewGroup.addView(adView);
        return true;
    }

    @Override
    public void biddingFailed(Map<Integer, Object> map) {
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> map) {
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        String message = "";
        StringBuilder sb = new StringBuilder();
        sb.append("B -> ");
        sb.append(method);
        sb.append(": ");
        sb.append(Arrays.toString(args));
        sb.toString();
        int code = 0;
        switch (method) {
            case "onAdClick":
                BaseAd.dispatchStatus(this.statusListener, Status.CLICKED);
                break;
            case "onAdClose":
                BaseAd.dispatchStatus(this.statusListener, Status.CLOSED);
                break;
            case "onAdReady": {
                // The listener is cleared right after onLoaded, so a repeated ready callback does
                // not report a second time.
                OnLoadListener<BannerAd> onLoadListener = this.loadListener;
                if (onLoadListener != null) {
                    onLoadListener.onLoaded(this);
                    this.loadListener = null;
                    this.activity = null;
                }
                break;
            }
            case "onAdFailed":
                if (this.loadListener != null) {
                    // args[0] is read as an Integer code and args[1] as text. If there is one
                    // argument, the code is kept and the message stays ""; if there are none, the
                    // code stays 0.
                    try {
                        code = (Integer) args[0];
                        message = "" + args[1];
                    } catch (Throwable unused) {
                    }
                    this.loadListener.onLoadFailed(code, message);
                    this.loadListener = null;
                    this.activity = null;
                }
                break;
            case "onAdShow":
                // A show event reports both PRESENTED and EXPOSED, in that order.
                BaseAd.dispatchStatus(this.statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            default:
                break;
        }
    }
}
