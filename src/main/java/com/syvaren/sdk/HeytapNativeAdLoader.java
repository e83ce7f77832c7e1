/*
 * Requests Heytap native ads for one position id and delivers them as a list of HeytapNativeAdImpl
 * objects. load() creates the SDK ad with AdListenerAdapter around this object, so callbacks come
 * by name into onInvokeFallback, which hands onAdSuccess and onAdFailed to notifySuccess and
 * notifyFailed. Every report clears listener, so only the first result reaches the caller.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads Heytap native ads and adapts each result to NativeAd.
 */
public class HeytapNativeAdLoader extends BaseAd {
    public Context context;
    public OnLoadListener<List<NativeAd>> listener;
    public NativeAdvanceAd nativeAd;
    /**
     * Must be non-null: a null value makes optString throw inside load(), which is then reported
     * as 1005.
     */
    public final JSONObject params;

    public HeytapNativeAdLoader(Context context, JSONObject params, OnLoadListener<List<NativeAd>> listener) {
        // Only the application context is kept, so no activity is held.
        if (context != null) {
            context = context.getApplicationContext();
        }
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        try {
            String posId = this.params.optString("posId");
            // Creates the SDK ad once. Repeated load() calls reuse it.
            if (this.nativeAd == null) {
                this.nativeAd = new NativeAdvanceAd(this.context, posId, AdListenerAdapter.wrap(this));
            }
            // Each call asks the SDK again. Once an earlier result has cleared the listener, a
            // later outcome finds no listener to call.
            this.nativeAd.loadAd();
        } catch (Throwable th) {
            BaseAd.dispatchLoadFailed(this.listener, new AdException(1005, th));
            this.listener = null;
        }
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append("N -> ");
        sb.append(method);
        sb.append(": ");
        sb.append(Arrays.toString(args));
        sb.toString();
        // Only the failure and success callbacks matter here. Other events are ignored.
        if (!method.equals("onAdFailed")) {
            if (method.equals("onAdSuccess")) {
                notifySuccess(args);
            }
        } else {
            notifyFailed(args);
        }
    }

    private void notifyFailed(Object[] args) {
        OnLoadListener<List<NativeAd>> onLoadListener = this.listener;
        if (onLoadListener != null) {
            int code = 0;
            String message = "";
            try {
                // The code must be a boxed Integer; args (10003, "no fill") report code 10003 and
                // message "no fill".
                code = (Integer) args[0];
                // A missing or mistyped code stays 0, and the message is whatever was read before
                // the failure.
                message = "" + args[1];
            } catch (Throwable unused) {
            }
            onLoadListener.onLoadFailed(code, message);
            this.listener = null;
        }
    }

    private void notifySuccess(Object[] args) {
        try {
            List<INativeAdvanceData> list = (List) args[0];
            List arrayList = new ArrayList<>();
            // A null result list is reported as an empty list, not as a failure.
            if (list != null) {
                for (INativeAdvanceData nativeAdvanceData : list) {
                    // Every item, even a null one, becomes a wrapper; a null item gives an ad
                    // whose getters return empty values.
                    arrayList.add(new HeytapNativeAdImpl(nativeAdvanceData));
                }
            }
            OnLoadListener<List<NativeAd>> onLoadListener = this.listener;
            if (onLoadListener != null) {
                // If onLoaded throws, listener is still set, so the catch below also reports 1005
                // to it after onLoaded was called.
                onLoadListener.onLoaded(arrayList);
                this.listener = null;
            }
        } catch (Throwable th) {
            // A bad payload cast or a listener exception becomes error 1005.
            BaseAd.dispatchLoadFailed(this.listener, new AdException(1005, th));
            this.listener = null;
        }
    }
}
