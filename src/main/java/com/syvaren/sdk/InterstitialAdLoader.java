/*
 * Loads interstitial ads for a placement. Once the base loader hands over the parsed slot configs,
 * they are fed to a LoadScheduler with the loader's timeout, either serially or through an
 * AdBidSelector built with the loader's floor.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class InterstitialAdLoader extends BaseLoader<InterstitialAd> {

    public InterstitialAdLoader(JSONObject placement, OnLoadListener<InterstitialAd> loadListener) {
        super(placement, loadListener, "6");
    }

    @Override
    public void onLoaded(@NonNull List<AdRequestConfig> configs) {
        // The base class handles the list first, then scheduling starts with the same list.
        super.onLoaded(configs);
        loadAds(configs);
    }

    private void loadAds(List<AdRequestConfig> configs) {
        LoadScheduler scheduler = new LoadScheduler<>(configs, getTimeout());
        LoadStepCallback stepCallback = new LoadStepCallback(this);
        LoadResultCallback resultCallback = null;
        // Without a listener the result callback stays null and is passed to the scheduler as
        // null.
        if (listener != null) {
            resultCallback = new LoadResultCallback(this, listener);
        }
        // 0 为串行加载，否则串并行混合加载
        if (getLoadMode() == 0) {
            AdLogger.warn("串行加载==> size: " + configs.size());
            scheduler.load(stepCallback, resultCallback);
        } else {
            AdLogger.warn("串并行混合加载==> size: " + configs.size());
            scheduler.load(new AdBidSelector(getFloor()), stepCallback, resultCallback);
        }
    }
}
