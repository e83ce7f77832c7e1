/*
 * Makes sure each loaded splash ad reaches the base listener as a SplashAdWrapper, reusing one
 * that is already wrapped. When the loader's listener implements OnStatusChangedListener, it is
 * attached as the wrapper's status listener.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/**
 * 开屏聚合广告加载监听器
 */
public class SplashLoadListener extends BaseLoadListener<SplashAd> {
    public final SplashLoader loader;

    public SplashLoadListener(SplashLoader loader, OnLoadListener listener) {
        super(listener);
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(@NonNull AdRequestConfig config, @NonNull SplashAd ad) {
        SplashAdWrapper wrapper;
        if (ad instanceof SplashAdWrapper) {
            wrapper = (SplashAdWrapper) ad;
        } else {
            wrapper = new SplashAdWrapper(config, ad);
        }
        OnLoadListener<SplashAd> listener = loader.listener;
        if (listener instanceof OnStatusChangedListener) {
            wrapper.setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
        super.onAdLoaded(config, wrapper);
    }
}
