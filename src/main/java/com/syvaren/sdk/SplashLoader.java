/*
 * Loads splash ads from a list of ad configurations. After the base loader delivers the configs,
 * they go to a LoadScheduler bounded by the loader's timeout. Mode 0 takes the path logged as
 * serial loading; any other mode takes the mixed serial-parallel path with an AdBidSelector built
 * from the floor value.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

/**
 * 开屏聚合广告加载器
 */
public class SplashLoader extends BaseLoader<SplashAd> {

    public SplashLoader(JSONObject params, OnLoadListener<SplashAd> loadListener) {
        super(params, loadListener, "1");
    }

    private void loadAds(List<AdRequestConfig> ads) {
        LoadScheduler scheduler = new LoadScheduler<SplashAd>(ads, getTimeout());
        LoadResultHandler adListener = new LoadResultHandler(this);
        // Without an outside listener no SplashLoadListener is built, and the scheduler receives
        // null.
        SplashLoadListener loadListener = this.listener == null ? null :
                new SplashLoadListener(SplashLoader.this, this.listener);
        int mode = getLoadMode();
        if (mode == 0) {
            AdLogger.warn("串行加载==> size: " + ads.size());
            scheduler.load(adListener, loadListener);
        } else {
            AdLogger.warn("串并行混合加载==> size: " + ads.size());
            scheduler.load(new AdBidSelector(getFloor()), adListener, loadListener);
        }
    }

    @Override
    public void onLoaded(@NonNull List<AdRequestConfig> ads) {
        // The base handling runs first, and the scheduled load starts after it.
        super.onLoaded(ads);
        loadAds(ads);
    }
}
