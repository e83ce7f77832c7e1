/*
 * Checks a native-ad load result before passing it on. An empty list fails with 10011, and a list
 * that NativeAdsLoader.filterAds reduces to nothing fails with 10012. Otherwise only the filtered
 * ads reach the wrapped listener.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.List;

public class NativeAdsLoadCallback extends BaseAdLoader.LoadListenerWrapper<List<NativeAd>> {
    public final NativeAdLoader loader;

    public NativeAdsLoadCallback(NativeAdLoader loader, AdRequestConfig config, LoadCallback listener) {
        super(config, listener);
        this.loader = loader;
    }

    @Override
    public void onLoaded(@NonNull List<NativeAd> target) {
        if (target.isEmpty()) {
            onLoadFailed(10011, "无广告返回，请稍后再试！");
            return;
        }
        List<NativeAd> filtered = loader.loaderBase.filterAds(request, target);
        if (filtered.isEmpty()) {
            onLoadFailed(10012, "无广告返回，请稍后再试！");
        } else {
            super.onLoaded(filtered);
        }
    }
}
