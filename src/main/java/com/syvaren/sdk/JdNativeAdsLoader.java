/*
 * Builds a JD slot from posId and the view size in the JSON request and starts one load, with
 * AdEventBridge routing the SDK's onLoadSuccess and onLoadFailure back by name. On success the
 * materials are read from the same JADNative and wrapped one per item. Failures report a code with
 * a fixed message, and any exception during setup is reported as 1005.
 */
package com.syvaren.sdk;

import android.content.res.Resources;

import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.nativead.JADNative;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads a batch of JD native ads for one position and delivers them as a list of NativeAd items.
 * The listener is cleared after the first result so it fires at most once.
 */
@SuppressWarnings("FieldCanBeLocal")
public class JdNativeAdsLoader extends BaseAd {

    public OnLoadListener<List<NativeAd>> listener;

    public JADNative nativeAd;

    public final JSONObject params;

    public JdNativeAdsLoader(JSONObject adRequest, OnLoadListener<List<NativeAd>> callback) {
        params = adRequest;
        listener = callback;
    }

    public void loadAd() {
        try {
            String posId = params.optString("posId");
            // Missing sizes read as 0, which selects the fallbacks below.
            int width = params.optInt("viewWidth");
            int height = params.optInt("viewHeight");
            // Without a height, the image keeps an aspect ratio of 1.64
            if (width > 0) {
                width = dpToPx(width);
                if (height > 0) {
                    height = dpToPx(height);
                } else {
                    // For example, a converted width of 400 gives height (int)(400 / 1.64) = 243.
                    height = (int) (width * 1f / 1.64);
                }
            } else {
                // With no width requested, the screen width is used and the height follows the
                // 1.64 ratio.
                width = dpToPx(com.syvaren.sdk.SdkUtils.getScreenWidth());
                height = (int) (width * 1f / 1.64);
            }
            nativeAd = new JADNative(new JADSlot.Builder()
                    .setSlotID(posId)
                    .setImageSize(width, height)
                    .setAdType(2)
                    .build());
            // nativeAd is kept so that onLoadSuccess can read the loaded materials from it.
            nativeAd.loadAd(AdEventBridge.create(this));
        } catch (Throwable e) {
            dispatchLoadFailed(listener, new AdException(1005, e));
            listener = null;
        }
    }

    @Override
    public void onInvokeFallback(String eventName, Object... args) {
        switch (eventName) {
            case "onLoadFailure":
                if (listener != null) {
                    int code = 0;
                    try {
                        // The error code is read from the first event argument. It stays 0 if the
                        // argument is missing or not an Integer.
                        code = (Integer) args[0];
                    } catch (Throwable ignore) {
                    }
                    listener.onLoadFailed(code, "加载失败！");
                    listener = null;
                }
                break;
            case "onLoadSuccess":
                // Each material item becomes its own NativeAdItem that shares the one JADNative.
                // An empty or missing data list still reports success with an empty list.
                List<NativeAd> list = new ArrayList<>();
                if (nativeAd != null) {
                    List<JADMaterialData> dataList = nativeAd.getDataList();
                    if (dataList != null) {
                        for (JADMaterialData data : dataList) {
                            // Items are not filtered, so a null entry in the list also becomes an
                            // item.
                            list.add(new NativeAdItem(nativeAd, data));
                        }
                    }
                }
                if (listener != null) {
                    listener.onLoaded(list);
                    listener = null;
                }
                break;
        }
    }

    /**
     * Uses the system display density from Resources.getSystem(), not one taken from an app
     * context.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp / density + 0.5f);
    }
}
