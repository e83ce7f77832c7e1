/*
 * Runs one strategy entry of an aggregated banner load. It passes the factory's activity to
 * attachActivity, then asks that network's factory for a banner. LoadListenerWrapper ties the
 * result back to this entry's config and the scheduler callback.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** 横幅聚合加载中单个平台配置的加载：交给该平台工厂，结果经 LoadListenerWrapper 回到调度器。 */
public class BannerAdLoader extends BaseAdLoader<BannerAd> {
    public final BannerLoader owner;

    public BannerAdLoader(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void doLoad(@NonNull AdFactory factory, @NonNull JSONObject params, @NonNull AdRequestConfig config,
                       LoadCallback<AdRequestConfig, BannerAd> callback) {
        attachActivity(factory.getActivity(), config);
        factory.loadBannerAd(params, new LoadListenerWrapper<>(config, callback));
    }
}
