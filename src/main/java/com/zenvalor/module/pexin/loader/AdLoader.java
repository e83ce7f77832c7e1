/*
 * Declares an interface whose default methods route strategy setup and idea-keyed ad loading to
 * static methods of AdLoadDispatcher, passing this loader as the first argument. An implementing
 * class gets the behaviour with no code of its own and can override one ad kind without touching
 * the others.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;

import com.zenvalor.module.pexin.bean.AdStrategy;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;

import ad.loader.AdLoadListener;

/**
 * Loads ads by an "idea" key after a strategy has been applied with applyStrategy. The methods
 * default to {@link AdLoadDispatcher}.
 */
public interface AdLoader {
    /**
     * Shared constant for implementers; no default method here uses it.
     */
    int INVALID_ID = -1;

    default void applyStrategy(AdStrategy placements) {
        AdLoadDispatcher.applyStrategy(this, placements);
    }

    /**
     * Generic over the result type, so the caller fixes the callback's type rather than an ad
     * kind, unlike the load methods below.
     */
    default <T> void loadAds(Activity activity, String idea, StrategyLoader.StrategyCallback<T> callback) {
        AdLoadDispatcher.loadAds(this, activity, idea, callback);
    }

    default void loadBanner(Activity activity, String idea, AdLoadListener<BannerAd> listener) {
        AdLoadDispatcher.loadBanner(this, activity, idea, listener);
    }

    default void loadInterstitial(Activity activity, String idea, AdLoadListener<InterstitialAd> listener) {
        AdLoadDispatcher.loadInterstitial(this, activity, idea, listener);
    }

    default void loadNative(Activity activity, String idea, AdLoadListener<NativeAd> listener) {
        AdLoadDispatcher.loadNative(this, activity, idea, listener);
    }

    default void loadReward(Activity activity, String idea, AdLoadListener<RewardAd> listener) {
        AdLoadDispatcher.loadReward(this, activity, idea, listener);
    }

    default void loadSplash(Activity activity, String idea, AdLoadListener<SplashAd> listener) {
        AdLoadDispatcher.loadSplash(this, activity, idea, listener);
    }
}
