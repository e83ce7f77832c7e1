/*
 * Builds one GDT adapter per load call. Splash, interstitial, reward and native each get the
 * factory's activity, the params and a listener wrapped by createTimeoutEventListener, then start
 * their own load method.
 */
package com.syvaren.sdk;

import org.json.JSONObject;

import java.util.List;

/** GDT (广点通) loaders; the listener is wrapped for the request timeout before loading. */
public class GdtAdFactory extends AdFactory {

    @Override
    public void loadSplashAd(JSONObject params, OnLoadListener<SplashAd> listener) {
        new GdtSplashAd(getActivity(), params, createTimeoutEventListener(params, listener)).fetchAd();
    }

    @Override
    public void loadInterstitialAd(JSONObject params, OnLoadListener<InterstitialAd> listener) {
        new GdtInterstitialAdImpl(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadRewardAd(JSONObject params, OnLoadListener<RewardAd> listener) {
        new GdtRewardAdImpl(getActivity(), params, createTimeoutEventListener(params, listener)).loadAd();
    }

    @Override
    public void loadNativeAds(JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        new GdtNativeAdLoader(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }
}
