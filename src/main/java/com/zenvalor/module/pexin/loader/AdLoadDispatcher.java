/*
 * Supplies the shared bodies behind the AdLoader load methods. Each typed method wraps the
 * caller's listener in a StrategyLoader.StrategyCallback and passes it to the loader's own
 * loadAds; the two caches in this package route that call back into loadAds below. That method
 * picks a lifecycle owner, reports the request and starts a strategy request for the ad code. The
 * resulting strategy goes to the loader's applyStrategy, and the resolved AD list goes to a list
 * loader from AdLoaderFactory for the matching ad type. The static applyStrategy does nothing, so
 * loaders that delegate to it ignore strategies.
 */
package com.zenvalor.module.pexin.loader;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.syvaren.sdk.BannerAd;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.SplashAd;

import java.util.List;

import ad.loader.AdLoadListener;

/**
 * {@link AdLoader} 各加载方法的默认实现：按广告类型包装 {@link StrategyLoader.StrategyCallback}，
 * 策略加载完成后交由对应类型的加载器处理。
 */
public final class AdLoadDispatcher {

    /**
     * This calls loader.loadAds instead of the static loadAds directly, so a loader with its own
     * loadAds still decides how the strategy request is made.
     */
    public static void loadBanner(AdLoader loader, Activity activity, String adCode,
                           final AdLoadListener<BannerAd> callback) {
        loader.loadAds(activity, adCode, new StrategyLoader.StrategyCallback<BannerAd>(activity, callback) {
            @Override
            public void onAdsLoaded(@NonNull List<AD> ads) {
                // The list loader is built from the activity held by the callback since
                // construction, not from the activity parameter. Results and failures for the
                // whole AD list then reach the same caller listener.
                AdLoaderFactory.newListLoader(activityRef.get()).loadBanners(ads, callback);
            }

            @Override
            public void onStrategyLoaded(AdStrategy strategy) {
                // Strategy handling goes back to the loader. InterstitialAdCache and NativeAdCache
                // forward it to the no-op applyStrategy at the end of this class.
                loader.applyStrategy(strategy);
            }
        });
    }

    /**
     * This is the same flow as loadBanner. Only the ad type changes, and the list loader's
     * loadInterstitials is called.
     */
    public static void loadInterstitial(AdLoader loader, Activity activity, String adCode,
                                 final AdLoadListener<InterstitialAd> callback) {
        loader.loadAds(activity, adCode, new StrategyLoader.StrategyCallback<InterstitialAd>(activity, callback) {
            @Override
            public void onAdsLoaded(@NonNull List<AD> ads) {
                AdLoaderFactory.newListLoader(activityRef.get()).loadInterstitials(ads, callback);
            }

            @Override
            public void onStrategyLoaded(AdStrategy strategy) {
                loader.applyStrategy(strategy);
            }
        });
    }

    /**
     * This is the same flow for native ads, ending in loadNatives.
     */
    public static void loadNative(AdLoader loader, Activity activity, String adCode,
                           final AdLoadListener<NativeAd> callback) {
        loader.loadAds(activity, adCode, new StrategyLoader.StrategyCallback<NativeAd>(activity, callback) {
            @Override
            public void onAdsLoaded(@NonNull List<AD> ads) {
                AdLoaderFactory.newListLoader(activityRef.get()).loadNatives(ads, callback);
            }

            @Override
            public void onStrategyLoaded(AdStrategy strategy) {
                loader.applyStrategy(strategy);
            }
        });
    }

    /**
     * This is the same flow for reward ads, ending in loadRewards.
     */
    public static void loadReward(AdLoader loader, Activity activity, String adCode,
                           final AdLoadListener<RewardAd> callback) {
        loader.loadAds(activity, adCode, new StrategyLoader.StrategyCallback<RewardAd>(activity, callback) {
            @Override
            public void onAdsLoaded(@NonNull List<AD> ads) {
                AdLoaderFactory.newListLoader(activityRef.get()).loadRewards(ads, callback);
            }

            @Override
            public void onStrategyLoaded(AdStrategy strategy) {
                loader.applyStrategy(strategy);
            }
        });
    }

    /**
     * This is the same flow for splash ads, ending in loadSplashes.
     */
    public static void loadSplash(AdLoader loader, Activity activity, String adCode,
                           final AdLoadListener<SplashAd> callback) {
        loader.loadAds(activity, adCode, new StrategyLoader.StrategyCallback<SplashAd>(activity, callback) {
            @Override
            public void onAdsLoaded(@NonNull List<AD> ads) {
                AdLoaderFactory.newListLoader(activityRef.get()).loadSplashes(ads, callback);
            }

            @Override
            public void onStrategyLoaded(AdStrategy strategy) {
                loader.applyStrategy(strategy);
            }
        });
    }

    public static void loadAds(AdLoader loader, Activity activity, String adCode,
                        StrategyLoader.StrategyCallback<?> strategyCallback) {
        // 使用策略加载广告
        LifecycleOwner owner;
        // An Activity that implements LifecycleOwner binds the strategy request to its own
        // lifecycle. Any other Activity falls back to the application-wide owner from
        // ApplicationLifecycle.
        if (activity instanceof LifecycleOwner) {
            owner = (LifecycleOwner) activity;
        } else {
            owner = ApplicationLifecycle.getInstance();
        }
        // The request is reported before the strategy load starts, so it is reported even when
        // that load later fails.
        AdStats.Reporter.reportAdRequest(activity, adCode);
        StrategyLoader.createRequest(owner, adCode).load(strategyCallback);
    }

    /** 默认不处理加载到的策略 */
    public static void applyStrategy(AdLoader loader, AdStrategy strategy) {
    }
}
