package com.syvaren.sdk;

import java.util.List;

import org.json.JSONObject;

/**
 * Each loader receives a listener wrapped by createTimeoutEventListener for the same ad JSON.
 */
public class KsAdFactory extends AdFactory {
    @Override
    public void loadRewardAd(JSONObject adJson, OnLoadListener<RewardAd> listener2) {
        new KsRewardLoader(getActivity(), adJson, createTimeoutEventListener(adJson, listener2)).load();
    }

    @Override
    public void loadInterstitialAd(JSONObject adJson, OnLoadListener<InterstitialAd> listener2) {
        new InterstitialLoader(getActivity(), adJson, createTimeoutEventListener(adJson, listener2)).load();
    }

    @Override
    public void loadSplashAd(JSONObject adJson, OnLoadListener<SplashAd> listener2) {

        new KsSplashAdImpl(getActivity(), adJson, createTimeoutEventListener(adJson, listener2)).load();
    }

    @Override
    public void loadNativeAds(JSONObject adJson, OnLoadListener<List<NativeAd>> listener2) {
        new NativeLoader(adJson, createTimeoutEventListener(adJson, listener2)).load();
    }
}
