/*
 * Before the winning banner reaches the caller, this wraps it in a BannerAdDelegate. If the
 * caller's listener also implements OnStatusChangedListener, it is registered for status events.
 * The base class then delivers the ad once.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

public class BannerLoadListener extends BaseLoadListener<BannerAd> {

    public final BannerLoader owner;

    public BannerLoadListener(BannerLoader owner, OnLoadListener listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    public void onLoaded(@NonNull AdRequestConfig config, @NonNull BannerAd data) {
        BannerAdDelegate result;
        // An ad that is already a delegate is not wrapped a second time.
        if (data instanceof BannerAdDelegate) {
            result = (BannerAdDelegate) data;
        } else {
            result = new BannerAdDelegate(config, data);
        }

        OnLoadListener<BannerAd> listener = owner.listener;
        if (listener instanceof OnStatusChangedListener) {
            result.setOnStatusChangedListener((OnStatusChangedListener) listener);
        }

        super.onLoaded(config, result);
    }
}
