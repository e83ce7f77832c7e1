/*
 * Wraps the winning ad with its config in an InterstitialAdDelegate. It also hands the owner's
 * listener to that delegate for statuses, then passes it on.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/** 插屏聚合加载监听：胜出的广告包进 InterstitialAdDelegate 再交给调用方。 */
public class LoadResultCallback extends BaseLoadListener<InterstitialAd> {
    public final InterstitialAdLoader owner;

    public LoadResultCallback(InterstitialAdLoader owner, OnLoadListener<InterstitialAd> listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    public void onLoaded(@NonNull AdRequestConfig config, @NonNull InterstitialAd ad) {
        // An ad that is already a delegate is passed on as is, not wrapped a second time.
        InterstitialAdDelegate delegate = ad instanceof InterstitialAdDelegate
                ? (InterstitialAdDelegate) ad : new InterstitialAdDelegate(config, ad);
        // Only a caller listener that also takes statuses is attached to the delegate.
        if (owner.listener instanceof OnStatusChangedListener) {
            delegate.setOnStatusChangedListener((OnStatusChangedListener) owner.listener);
        }
        super.onLoaded(config, delegate);
    }
}
