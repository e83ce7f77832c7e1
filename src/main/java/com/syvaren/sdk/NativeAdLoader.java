/*
 * Loads native ads through an AdFactory. It first attaches the factory's activity to the request.
 * It then asks the factory to load, using a NativeAdsLoadCallback that filters the results through
 * the NativeAdsLoader given at construction.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader extends BaseAdLoader<List<NativeAd> > {
    public final NativeAdsLoader loaderBase;

    public NativeAdLoader(NativeAdsLoader adsLoader) {
        loaderBase = adsLoader;
    }

    @Override
    public void doLoad(@NonNull AdFactory factory, @NonNull JSONObject config, @NonNull AdRequestConfig target,
                          LoadCallback<AdRequestConfig, List<NativeAd> > listener) {
        attachActivity(factory.getActivity(), target);
        factory.loadNativeAds(config, new NativeAdsLoadCallback(this, target, listener));
    }
}
