/*
 * Maps each ad form to its OPPO class, passing the factory's activity, the same params, and a
 * listener wrapped for the request timeout. The load starts right away.
 */
package com.syvaren.sdk;

import org.json.JSONObject;

import java.util.List;

/** OPPO (heytap) loaders; each listener is wrapped for the request timeout before loading. */
public class OppoAdFactory extends AdFactory {

    @Override
    public void loadSplashAd(JSONObject params, OnLoadListener<SplashAd> listener) {
        new HeytapSplashAdapter(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadBannerAd(JSONObject params, OnLoadListener<BannerAd> listener) {
        new HeytapBannerAd(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadInterstitialAd(JSONObject params, OnLoadListener<InterstitialAd> listener) {
        new HeytapInterstitialAd(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }

    @Override
    public void loadRewardAd(JSONObject params, OnLoadListener<RewardAd> listener) {
        // The reward class is started with loadAd() rather than load().
        new RewardVideoAdImpl(getActivity(), params, createTimeoutEventListener(params, listener)).loadAd();
    }

    @Override
    public void loadNativeAds(JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        new HeytapNativeAdLoader(getActivity(), params, createTimeoutEventListener(params, listener)).load();
    }
}
