/*
 * Maps each ad form to its Kuaishou class and starts the load at once. Each class gets the same ad
 * JSON and a listener wrapped for the request timeout.
 */
package com.syvaren.sdk;

import java.util.List;

import org.json.JSONObject;

/**
 * Each loader receives a listener wrapped by createTimeoutEventListener for the same ad JSON.
 */
public class KsAdFactory extends AdFactory {
    @Override
    public void loadRewardAd(JSONObject adJson, OnLoadListener<RewardAd> listener) {
        new KsRewardLoader(getActivity(), adJson, createTimeoutEventListener(adJson, listener)).load();
    }

    @Override
    public void loadInterstitialAd(JSONObject adJson, OnLoadListener<InterstitialAd> listener) {
        new InterstitialLoader(getActivity(), adJson, createTimeoutEventListener(adJson, listener)).load();
    }

    @Override
    public void loadSplashAd(JSONObject adJson, OnLoadListener<SplashAd> listener) {

        new KsSplashAdImpl(getActivity(), adJson, createTimeoutEventListener(adJson, listener)).load();
    }

    @Override
    public void loadNativeAds(JSONObject adJson, OnLoadListener<List<NativeAd>> listener) {
        // Native loads take no activity, unlike the other three forms.
        new NativeLoader(adJson, createTimeoutEventListener(adJson, listener)).load();
    }
}
