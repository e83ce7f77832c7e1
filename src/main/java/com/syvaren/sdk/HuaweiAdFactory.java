/*
 * Creates one Huawei-backed loader per request and starts it straight away. Native, splash and
 * reward requests each get their own loader class, and each request is wrapped with its own
 * timeout listener built from the same adRequest.
 */
package com.syvaren.sdk;

import java.util.List;

import org.json.JSONObject;

/**
 * Routes each ad format to its loader. Every callback is wrapped by createTimeoutEventListener, so
 * a slow load is reported through the same listener.
 */
public class HuaweiAdFactory extends AdFactory {

    @Override
    public void loadNativeAd(JSONObject adRequest, final OnLoadListener<NativeAd> callback) {
        // Requests arriving through loadNativeAds are already wrapped once, so they get a second
        // timeout wrapper here. The loader keeps the Activity from getActivity() for the Huawei
        // builder.
        HwNativeAdLoader loader = new HwNativeAdLoader(getActivity(), adRequest, createTimeoutEventListener(adRequest, callback));
        loader.load();
    }

    @Override
    public void loadNativeAds(JSONObject adRequest, final OnLoadListener<List<NativeAd>> callback) {
        // The list callback is adapted to a single-ad listener, and that adapter is wrapped again
        // for timeouts before being delegated to loadNativeAd.
        loadNativeAd(adRequest, createTimeoutEventListener(adRequest, new NativeLoadAdapter(this, callback)));
    }

    @Override
    public void loadSplashAd(JSONObject adRequest, final OnLoadListener<SplashAd> callback) {
        // Splash ads load into the ad container; the other formats load against the Activity.
        SplashAdLoader loader = new SplashAdLoader(getADContainer(), adRequest, createTimeoutEventListener(adRequest, callback));
        loader.load();
    }

    @Override
    public void loadRewardAd(JSONObject adRequest, final OnLoadListener<RewardAd> callback) {
        // The reward loader takes the Activity and the timeout-wrapped callback and starts at
        // once.
        HuaweiRewardAd loader = new HuaweiRewardAd(getActivity(), adRequest, createTimeoutEventListener(adRequest, callback));
        loader.load();
    }

}
