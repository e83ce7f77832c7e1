/*
 * Routes each ad format to its vivo adapter. Every load call creates a fresh adapter with the
 * factory's activity and the channel config, wraps the caller's listener through
 * createTimeoutEventListener, and starts loading at once. The factory keeps no reference to the
 * adapters it creates.
 */
package com.syvaren.sdk;

import java.util.List;

import org.json.JSONObject;

public class VivoAdFactory extends AdFactory {

    @Override
    public void loadSplashAd(JSONObject channel, OnLoadListener<SplashAd> listener) {
        // Splash starts with fetchAd, while the other formats start with loadAd.
        new VivoSplashAdapter(getActivity(), channel
                , createTimeoutEventListener(channel, listener)).fetchAd();
    }

    @Override
    public void loadBannerAd(JSONObject channel, OnLoadListener<BannerAd> listener) {
        new VivoBannerAdImpl(getActivity(), channel
                , createTimeoutEventListener(channel, listener)).loadAd();
    }

    @Override
    public void loadInterstitialAd(JSONObject channel, OnLoadListener<InterstitialAd> listener) {
        new VivoInterstitialAdapter(getActivity(), channel, createTimeoutEventListener(channel, listener)).loadAd();
    }

    @Override
    public void loadRewardAd(JSONObject channel, OnLoadListener<RewardAd> listener) {
        new VivoRewardAd(getActivity(), channel, createTimeoutEventListener(channel, listener)).loadAd();
    }

    @Override
    public void loadNativeAds(JSONObject channel, OnLoadListener<List<NativeAd> > listener) {
        new VivoNativeAdapter(getActivity(), channel, createTimeoutEventListener(channel, listener)).loadAd();
    }
}
