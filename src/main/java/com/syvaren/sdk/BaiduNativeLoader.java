/*
 * Requests Baidu feed ads and hands the caller a list of NativeAd objects built from the
 * responses. load reads appId, posId and downloadPolicy from the config, creates the
 * BaiduNativeManager once and calls loadFeedAd with a listener from AdEventBridge.create(this).
 * Baidu's answers return through onInvokeFallback as "onNoAd" or "onNativeLoad". The load listener
 * is cleared after its first result, so each load reports at most once.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告详情：原生。
 *
 * <p>
 * 百度原生广告实现类。
 * </p>
 *
 *
 */
public class BaiduNativeLoader extends BaseAd {

    public final JSONObject config;
    public OnLoadListener<List<NativeAd>> loadListener;
    public BaiduNativeManager nativeManager;
    public Context context;

    public BaiduNativeLoader(Context c, JSONObject config, OnLoadListener<List<NativeAd>> loadListener) {
        if (c != null) {
            // Only the application context is kept, so the loader holds no reference to an
            // Activity.
            context = c.getApplicationContext();
        }
        this.config = config;
        this.loadListener = loadListener;
    }

    public void load() {
        try {
            // 1、参数做好前置校验。
            if (context == null) {
                throw new IllegalArgumentException("No context is obtained !");
            }
            // 2、获取配置参数。
            String appId = config.optString("appId");
            String posId = config.optString("posId");
            int downloadPolicy = config.optInt("downloadPolicy");
            // 3、初始化百度广告配置。
            if (nativeManager == null) {
                // The manager is built on the first load only, so posId and appId are read into it
                // once and ignored on later loads.
                nativeManager = new BaiduNativeManager(context, posId);
                nativeManager.setAppSid(appId);
            }
            // Maps the config's downloadPolicy to Baidu's confirm policy: 0 or a missing key gives
            // 2, 2 gives 3, and any other value, such as 1 or 5, gives 1.
            int defaultPolicy = 2;
            if (downloadPolicy == 2) {
                defaultPolicy = 3;
            } else if (downloadPolicy != 0) {
                defaultPolicy = 1;
            }
            RequestParameters request = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(defaultPolicy)
                    .build();
            nativeManager.loadFeedAd(request, AdEventBridge.create(this));
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }

    /**
     * 处理百度回调。
     *
     * @param method 回调方法名。
     * @param args   参数。
     */
    @Override
    public void onInvokeFallback(String method, Object... args) {
        String str = "N -> " + method + ": " + Arrays.toString(args);
        switch (method) {
            case "onNoAd":
                if (loadListener != null) {
                    int errorCode = 0;
                    String errorMsg = "";
                    try {
                        // The code and message default to 0 and an empty string when args is too
                        // short; if args[0] is not an Integer, the cast fails before args[1] is
                        // read, so the message stays empty too.
                        errorCode = (Integer) args[0];
                        errorMsg += args[1];
                    } catch (Throwable ignored) {
                    }
                    loadListener.onLoadFailed(errorCode, errorMsg);
                    loadListener = null;
                }
                break;
            case "onNativeLoad":
                handleNativeLoad(args);
                break;
        }
    }

    private void handleNativeLoad(Object[] args) {
        try {
            // If args[0] is not a list of NativeResponse, the resulting exception is caught below
            // and reported as a 1005 failure.
            List<NativeResponse> responses = (List<NativeResponse>) args[0];
            List<NativeAd> nativeAds = new ArrayList<>();
            if (responses != null && responses.size() > 0) {
                for (int i = 0; i < responses.size(); i++) {
                    BaiduNativeAd nativeAd = new BaiduNativeAd(responses.get(i), config);
                    // Responses without a main image are dropped, so the listener can receive an
                    // empty list as a success, for example when Baidu returns three items and none
                    // has an image.
                    if (!TextUtils.isEmpty(nativeAd.getMainImage())) {
                        nativeAds.add(nativeAd);
                    }
                }
            }
            if (loadListener != null) {
                loadListener.onLoaded(nativeAds);
                loadListener = null;
            }
        } catch (Throwable t) {
            dispatchLoadFailed(loadListener, new AdLoadError(1005, t));
            loadListener = null;
        }
    }
}
