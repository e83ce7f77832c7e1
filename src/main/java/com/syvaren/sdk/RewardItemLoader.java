/*
 * Runs one platform entry of a reward load. It binds the factory's activity to the entry's config,
 * then asks that factory for a reward ad.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** 激励聚合加载中单个平台配置的加载：交给该平台工厂，结果经 LoadListenerWrapper 回到调度器。 */
public class RewardItemLoader extends BaseAdLoader<RewardAd> {
    public final RewardLoader owner;

    public RewardItemLoader(RewardLoader owner) {
        this.owner = owner;
    }

    @Override
    public void doLoad(@NonNull AdFactory factory, @NonNull JSONObject params, @NonNull AdRequestConfig config,
                       LoadCallback<AdRequestConfig, RewardAd> callback) {
        attachActivity(factory.getActivity(), config);
        // The wrapper keeps the config alongside the callback, so the reported result stays tied
        // to this entry.
        factory.loadRewardAd(params, new LoadListenerWrapper<>(config, callback));
    }
}
