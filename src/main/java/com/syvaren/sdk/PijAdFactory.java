/*
 * Each form goes to its own aggregated loader with the caller's listener as is. No timeout wrapper
 * is added here, unlike the per-network factories.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's default factory: every form is loaded as an aggregated load of the position
 * (strategy, then the networks in waterfall or mixed order).
 */
public class PijAdFactory extends AdFactory {

    @Override
    public void loadSplashAd(JSONObject params, OnLoadListener<SplashAd> listener) {
        new SplashLoader(params, listener).load();
    }

    @Override
    public void loadBannerAd(JSONObject params, OnLoadListener<BannerAd> listener) {
        new BannerLoader(params, listener).load();
    }

    @Override
    public void loadInterstitialAd(JSONObject params, OnLoadListener<InterstitialAd> listener) {
        new InterstitialAdLoader(params, listener).load();
    }

    @Override
    public void loadRewardAd(JSONObject params, OnLoadListener<RewardAd> listener) {
        new RewardLoader(params, listener).load();
    }

    @Override
    public void loadNativeAds(JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        new NativeAdsLoader(params, listener).load();
    }

    /** One native ad: the first of an aggregated native load. */
    @Override
    public void loadNativeAd(JSONObject params, OnLoadListener<NativeAd> listener) {
        // Reuses the aggregated native load; only the first ad of the list is passed on.
        loadNativeAds(params, new OnLoadListener<List<NativeAd>>() {
            @Override
            public void onLoaded(@NonNull List<NativeAd> result) {
                if (listener == null) return;
                // An empty list becomes the 1001 no-fill failure, matching the message used by the
                // Kuaishou loaders.
                if (result.isEmpty()) {
                    listener.onLoadFailed(1001, "无广告返回，请稍后再试！");
                } else {
                    // Any further ads in the list are neither passed on nor destroyed here.
                    listener.onLoaded(result.get(0));
                }
            }

            @Override
            public void onLoadFailed(int errorCode, String errorMessage) {
                if (listener != null) listener.onLoadFailed(errorCode, errorMessage);
            }
        });
    }
}
