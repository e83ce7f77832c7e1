/*
 * Runs one strategy entry of an interstitial aggregated load through that network's own factory.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** 插屏聚合加载中单个平台配置的加载：交给该平台工厂，结果经 LoadListenerWrapper 回到调度器。 */
public class LoadStepCallback extends BaseAdLoader<InterstitialAd> {
    public final InterstitialAdLoader owner;

    public LoadStepCallback(InterstitialAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void doLoad(@NonNull AdFactory factory, @NonNull JSONObject params, @NonNull AdRequestConfig config,
                       LoadCallback<AdRequestConfig, InterstitialAd> callback) {
        attachActivity(factory.getActivity(), config);
        // The wrapper carries the config back as the result's key, which LoadResultCallback later
        // uses to build the delegate.
        factory.loadInterstitialAd(params, new LoadListenerWrapper<>(config, callback));
    }
}
