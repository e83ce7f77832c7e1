/*
 * Adapts a listener for single NativeAd results to a raw listener that expects a list. Each loaded
 * ad is delivered as a one-element list, and failures pass through with their code and message. A
 * null listener makes both calls do nothing.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @info: native模板聚合广告加载监听器
 */
public class NativeLoadAdapter implements OnLoadListener<NativeAd> {
    public final HuaweiAdFactory adLoader;
    public final OnLoadListener listener;

    public NativeLoadAdapter(HuaweiAdFactory adLoader, OnLoadListener listener) {
        this.adLoader = adLoader;
        this.listener = listener;
    }

    @Override
    public void onLoaded(@NonNull NativeAd ad) {
        if (listener != null) {
            List<NativeAd> list = new ArrayList<>();
            list.add(ad);
            listener.onLoaded(list);
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        if (listener != null) {
            listener.onLoadFailed(code, message);
        }
    }
}
