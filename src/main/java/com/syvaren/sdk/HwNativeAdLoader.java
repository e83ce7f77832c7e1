/*
 * Loads a single Huawei native ad for a position id and hands one wrapped ad to the listener. The
 * same listener object is used for both loading and ad events, so load results and later ad events
 * all arrive in onInvokeFallback. After loading, anything other than a load or failure event is
 * forwarded to the wrapper held in ad.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import org.json.JSONObject;

/**
 * 华为原生广告加载：HuaweiAdListener 把平台回调按名称交到 onInvokeFallback，加载成功包成
 * HwNativeAdWrapper，之后的曝光、点击转给该广告。
 */
public class HwNativeAdLoader extends BaseAd {
    public Activity activity;
    public final JSONObject config;
    public OnLoadListener<NativeAd> loadListener;
    public HwNativeAdWrapper ad;

    public HwNativeAdLoader(Activity activity, JSONObject config, OnLoadListener<NativeAd> loadListener) {
        this.activity = activity;
        this.config = config;
        this.loadListener = loadListener;
    }

    public void load() {
        try {
            HuaweiAdListener listener = HuaweiAdListener.wrap(this);
            new NativeAdLoader.Builder(activity, config.optString("posId"))
                    .setNativeAdLoadedListener(listener)
                    .setAdListener(listener)
                    .build()
                    .loadAd(new AdParam.Builder().build());
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        switch (method) {
            case "onNativeAdLoaded":
                ad = new HwNativeAdWrapper();
                ad.bindNativeAd((com.huawei.hms.ads.nativead.NativeAd) args[0]);
                // A load listener that also implements OnStatusChangedListener receives the ad's
                // status events; this is wired before onLoaded runs.
                if (loadListener instanceof OnStatusChangedListener) {
                    ad.setOnStatusChangedListener((OnStatusChangedListener) loadListener);
                }
                if (loadListener != null) {
                    loadListener.onLoaded(ad);
                    // Cleared, so a second onNativeAdLoaded replaces ad but reports nothing.
                    loadListener = null;
                }
                break;
            case "onAdFailed":
                if (loadListener != null) {
                    int code = 0;
                    try {
                        // The code must be a boxed Integer in args[0]; otherwise 0 is reported,
                        // always with the fixed message.
                        code = (Integer) args[0];
                    } catch (Throwable ignored) {
                    }
                    loadListener.onLoadFailed(code, "加载失败！");
                    loadListener = null;
                }
                break;
            default:
                // 曝光、点击等属于已加载的广告。
                if (ad != null) {
                    // Events that arrive before any ad has loaded are dropped.
                    ad.onInvokeFallback(method, args);
                }
                break;
        }
    }
}
