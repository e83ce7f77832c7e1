/*
 * Runs one strategy entry of a splash aggregated load through that network's own factory.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** 开屏聚合加载中单个平台配置的加载：交给该平台工厂，结果经 LoadListenerWrapper 回到调度器。 */
public class LoadResultHandler extends BaseAdLoader<SplashAd> {
    public final SplashLoader owner;

    public LoadResultHandler(SplashLoader owner) {
        this.owner = owner;
    }

    @Override
    public void doLoad(@NonNull AdFactory factory, @NonNull JSONObject params, @NonNull AdRequestConfig config,
                       LoadCallback<AdRequestConfig, SplashAd> callback) {
        attachActivity(factory.getActivity(), config);
        // The wrapper carries the config, so the scheduler's callback gets it back as the key of
        // the result.
        factory.loadSplashAd(params, new LoadListenerWrapper<>(config, callback));
    }
}
