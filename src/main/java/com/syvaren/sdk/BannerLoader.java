/*
 * Loads banner ads. After the base loader delivers the list of request configs, a LoadScheduler
 * runs them with the loader's timeout. Load mode 0 runs them one after another, and any other mode
 * uses a mixed serial and parallel run whose bids AdBidSelector checks against the floor.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class BannerLoader extends BaseLoader<BannerAd> {

    public BannerLoader(@NonNull JSONObject jo, @NonNull OnLoadListener<BannerAd> loadListener) {
        super(jo, loadListener, "5");
    }

    @Override
    public void onLoaded(@NonNull List<AdRequestConfig> result) {
        // The base class handles the result first, then scheduling starts.
        super.onLoaded(result);

        // 根据加载策略执行请求调度器
        loadWithStrategy(result);
    }

    private void loadWithStrategy(List<AdRequestConfig> result) {
        // 实例化任务调度器
        LoadScheduler scheduler = new LoadScheduler(result, getTimeout());
        BannerAdLoader adLoader = new BannerAdLoader(this);

        OnLoadListener<BannerAd> loadListener = this.listener;
        BannerLoadListener callback = null;
        // With no outer listener the scheduler gets a null callback, so no result is forwarded.
        if (loadListener != null) {
            callback = new BannerLoadListener(this, loadListener);
        }

        if (getLoadMode() == 0) {
            AdLogger.warn("串行加载==> size: " + result.size());
            scheduler.load(adLoader, callback);
        } else {
            AdLogger.warn("串并行混合加载==> size: " + result.size());
            scheduler.load(new AdBidSelector(getFloor()), adLoader, callback);
        }
    }
}
