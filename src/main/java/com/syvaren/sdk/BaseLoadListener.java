/*
 * Every result path takes the listener out of the field before calling it, so the caller hears at
 * most one outcome per load.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/**
 * Turns the scheduler's result for an aggregated load into the caller's OnLoadListener.
 * Subclasses wrap the winning ad (onLoaded or onAdLoaded) before it goes out.
 */
public class BaseLoadListener<T> implements LoadCallback<AdRequestConfig, T> {

    public OnLoadListener<T> listener;

    public BaseLoadListener(OnLoadListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull AdRequestConfig key, @NonNull T value) {
        // Success runs onSuccess, then onLoaded, then onAdLoaded, so a subclass can override
        // either of the last two to wrap the ad.
        onLoaded(key, value);
    }

    public void onLoaded(@NonNull AdRequestConfig config, @NonNull T ad) {
        onAdLoaded(config, ad);
    }

    public void onAdLoaded(@NonNull AdRequestConfig config, @NonNull T ad) {
        OnLoadListener<T> l = listener;
        // Clearing the field before the call turns any later result into a no-op, such as a second
        // success or a failure after success.
        listener = null;
        if (l != null) l.onLoaded(ad);
    }

    @Override
    public void onFailed(int code, String message) {
        OnLoadListener<T> l = listener;
        listener = null;
        if (l != null) l.onLoadFailed(code, message);
    }

    @Override
    public void onEmpty() {
        // An empty result becomes failure 1001 with a message asking the caller to try again
        // later.
        onFailed(1001, "无广告返回，请稍后再试！");
    }
}
