package com.zenvalor.module.pexin.loader;

import android.app.Activity;

import com.zenvalor.module.pexin.bean.AdStrategy;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;

/**
 * Loads ads by an "idea" key after a strategy has been applied with applyStrategy.
 */
public interface AdLoader {
    /**
     * Sentinel for an id that does not resolve.
     */
    int INVALID_ID = -1;

    void applyStrategy(AdStrategy placements);

    <T> void loadStrategy(Activity activity, String idea, StrategyLoader.StrategyCallback<T> callback);

    void loadBanner(Activity activity, String idea, AdEvents.AdLoadListener<BannerAd> listener);

    void loadInterstitial(Activity activity, String idea, AdEvents.AdLoadListener<InterstitialAd> listener);

    void loadNative(Activity activity, String idea, AdEvents.AdLoadListener<NativeAd> listener);

    void loadReward(Activity activity, String idea, AdEvents.AdLoadListener<RewardAd> listener);

    void loadSplash(Activity activity, String idea, AdEvents.AdLoadListener<SplashAd> listener);
}
