/*
 * Loads rewarded ads: once the base loader delivers the list of request configs, they are handed
 * to a LoadScheduler with the configured timeout. Results go to a RewardItemLoader, and a
 * RewardLoadListener wraps them for the caller.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

/**
 * 激励加载器。
 *
 */
public class RewardLoader extends BaseLoader<RewardAd> {

    public RewardLoader(JSONObject config, OnLoadListener<RewardAd> listener) {
        super(config, listener, "3");
    }

    private void dispatchLoad(List<AdRequestConfig> responseAdList) {
        LoadScheduler<RewardAd> dispatcher = new LoadScheduler<>(responseAdList, getTimeout());
        RewardItemLoader callback = new RewardItemLoader(this);
        RewardLoadListener rewardLoadListener = null;
        OnLoadListener<RewardAd> loadListener;
        // With no caller listener, the scheduler gets a null listener, so no wrapping listener is
        // created.
        if ((loadListener = listener) != null) {
            rewardLoadListener = new RewardLoadListener(this, loadListener);
        }
        // Load mode 0 tries the configs one after another; any other value uses mixed serial and
        // parallel loading with an AdBidSelector built from the floor.
        if (getLoadMode() == 0) {
            AdLogger.warn("串行加载==> size: " + responseAdList.size());
            dispatcher.load(callback, rewardLoadListener);
        } else {
            AdLogger.warn("串并行混合加载==> size: " + responseAdList.size());
            dispatcher.load(new AdBidSelector(getFloor()), callback, rewardLoadListener);
        }
    }

    @Override
    public void onLoaded(@NonNull List<AdRequestConfig> responseAdList) {
        super.onLoaded(responseAdList);
        dispatchLoad(responseAdList);
    }
}
