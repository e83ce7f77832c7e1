/*
 * Creates ads for one ad network from a JSON configuration, with one method per format: banner,
 * interstitial, native list and splash. Each method first wraps the caller's listener with
 * createTimeoutEventListener from AdFactory, then builds that format's implementation with the
 * wrapped listener and starts loading. Banner, interstitial and splash get the current activity,
 * while the native loader gets only the configuration.
 */
package com.syvaren.sdk;

import java.util.List;

import org.json.JSONObject;

public class JdAdFactory extends AdFactory {

    @Override
    public void loadBannerAd(JSONObject conf, OnLoadListener<BannerAd> listener) {
        OnLoadListener<BannerAd> realListener = createTimeoutEventListener(conf, listener);
        new BannerAdImpl(getActivity(), conf, realListener).startLoad();
    }

    @Override
    public void loadInterstitialAd(JSONObject conf, OnLoadListener<InterstitialAd> listener) {
        OnLoadListener<InterstitialAd> realListener = createTimeoutEventListener(conf, listener);
        new InterstitialAdImpl(getActivity(), conf, realListener).startLoad();
    }

    @Override
    public void loadNativeAds(JSONObject conf, OnLoadListener<List<NativeAd>> listener) {
        OnLoadListener<List<NativeAd>> realLst = createTimeoutEventListener(conf, listener);
        new JdNativeAdsLoader(conf, realLst).loadAd();
    }

    @Override
    public void loadSplashAd(JSONObject conf, OnLoadListener<SplashAd> listener) {
        OnLoadListener<SplashAd> realListener = createTimeoutEventListener(conf, listener);
        new SplashAdImpl(getActivity(), conf, realListener).load();
    }
}
