/*
 * Adapts a banner ad from the imported ad SDK to the BannerAd interface. load() creates the SDK
 * banner if needed and requests it by the config's posId, and the SDK's answers come through
 * AdEventBridge into dispatchEvent. dispatchEvent reports load success or failure once, then turns
 * render, show, click and dismiss events into statuses. show() renders into a parent whose context
 * is an Activity. Bidding and eCPM are not supported, so getECPM returns 0 and the bidding methods
 * do nothing.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public class MiuiBannerAdImpl extends BaseAd implements BannerAd {
    public OnLoadListener<BannerAd> loadListener;
    public OnStatusChangedListener statusListener;
    public final JSONObject config;

    public com.miui.zeus.mimo.sdk.BannerAd miuiAd;

    public MiuiBannerAdImpl(final JSONObject config, OnLoadListener<BannerAd> listener) {
        this.config = config;
        this.loadListener = listener;
        // A listener that also implements OnStatusChangedListener receives show events as well as
        // load results.
        if (listener instanceof OnStatusChangedListener) {
            setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
    }

    public void load() {
        try{
            String posId = config.optString("posId");
            // A repeated load reuses the existing SDK banner instead of creating a second one.
            if (miuiAd == null) {
                miuiAd = new com.miui.zeus.mimo.sdk.BannerAd();
            }
            miuiAd.loadAd(posId, AdEventBridge.create(this));
        }catch (Throwable th){
            BaseAd.dispatchLoadFailed(loadListener, new AdLoadError(1005, th));
            // Clearing the listener keeps any later SDK event from reporting a second load result.
            loadListener = null;
        }
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
        //no-op
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void biddingFailed(Map<Integer, Object> map) {
        //no-op
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> map) {
        //no-op
    }

    @Override
    public boolean show(ViewGroup parent) {
        if (parent == null) {
            return false;
        }
        // miuiAd is null before the first load and after destroy, and in both cases show returns
        // false.
        if (miuiAd == null) {
            return false;
        }
        Context context = parent.getContext();
        // The SDK needs an Activity; a parent whose context is another kind of Context, such as a
        // ContextThemeWrapper, gets nothing shown and false returned.
        if (context instanceof Activity) {
            miuiAd.showAd((Activity) context, parent, AdEventBridge.create(this));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // 无此功能
        if (listener != null) {
            // Download confirmation is not supported here, so the listener is called back at once
            // with null arguments.
            listener.onDownloadConfirm(null,null,null);
        }
    }

    @Override
    public void destroy() {
        if (miuiAd != null) {
            // Releases the SDK banner; dropping the reference makes a later show return false.
            miuiAd.destroy();
            miuiAd = null;
        }
        statusListener = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispatchEvent(String ad, Object... args) {
        // The event names are the SDK callbacks forwarded by AdEventBridge; names not listed are
        // ignored.
        new StringBuilder().append("B -> ").append(ad).append(": ").append(Arrays.toString(args));
        switch (ad) {
            //===========================加载事件======================================
            case "onAdLoadFailed":
                // Only the first load result reaches the listener, because each load branch clears
                // it after reporting.
                if (loadListener != null) {
                    int errorCode = 0;
                    String errorMessage = "";
                    try {
                        errorCode = (int) args[0];
                        errorMessage = (String) args[1];
                    } catch (Throwable th) {
                    }
                    loadListener.onLoadFailed(errorCode, errorMessage);
                    loadListener = null;
                }
                break;
            case "onBannerAdLoadSuccess":
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                    loadListener = null;
                }
                break;
            //=================================展示事件========================================
            case "onRenderFail":
                int code = 0;
                String msg = "";
                try {
                    // A missing or wrongly typed argument leaves the defaults, code 0 and an empty
                    // message.
                    code = (int) args[0];
                    msg = (String) args[1];
                } catch (Throwable ignored) {
                }
                BaseAd.dispatchStatus(statusListener, Status.ERROR.apply(code, msg));
                break;
            case "onAdShow":
                // A single show event is reported as both PRESENTED and EXPOSED, in that order.
                BaseAd.dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            case "onAdClick":
                BaseAd.dispatchStatus(statusListener, Status.CLICKED);
                break;
            case "onAdDismiss":
                BaseAd.dispatchStatus(statusListener, Status.CLOSED);
                break;
        }
    }
}
