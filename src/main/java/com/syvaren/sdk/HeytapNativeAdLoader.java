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
    public final JSONObject params;

    public HeytapNativeAdLoader(Context context2, JSONObject jSONObject, OnLoadListener<List<NativeAd>> onLoadListener) {
        // Only the application context is kept, so no activity is held.
        if (context2 != null) {
            context2 = context2.getApplicationContext();
        }
        this.context = context2;
        this.params = jSONObject;
        this.listener = onLoadListener;
    }

    public void load() {
        try {
            String optString = this.params.optString("posId");
            // Creates the SDK ad once. Repeated load() calls reuse it.
            if (this.nativeAd == null) {
                this.nativeAd = new NativeAdvanceAd(this.context, optString, AdListenerAdapter.wrap(this));
            }
            this.nativeAd.loadAd();
        } catch (Throwable th) {
            BaseAd.dispatchLoadFailed(this.listener, new AdException(1005, th));
            this.listener = null;
        }
    }

    @Override
    public void onInvokeFallback(String str, Object... objArr) {
        StringBuilder sb = new StringBuilder();
        sb.append("N -> ");
        sb.append(str);
        sb.append(": ");
        sb.append(Arrays.toString(objArr));
        sb.toString();
        // Only the failure and success callbacks matter here. Other events are ignored.
        if (!str.equals("onAdFailed")) {
            if (str.equals("onAdSuccess")) {
                notifySuccess(objArr);
            }
        } else {
            notifyFailed(objArr);
        }
    }

    private void notifyFailed(Object[] objArr) {
        OnLoadListener<List<NativeAd>> onLoadListener = this.listener;
        if (onLoadListener != null) {
            int i = 0;
            String str = "";
            try {
                i = (Integer) objArr[0];
                // A missing or mistyped code stays 0, and the message is whatever was read before
                // the failure.
                str = "" + objArr[1];
            } catch (Throwable unused) {
            }
            onLoadListener.onLoadFailed(i, str);
            this.listener = null;
        }
    }

    private void notifySuccess(Object[] objArr) {
        try {
            List<INativeAdvanceData> list = (List) objArr[0];
            List arrayList = new ArrayList<>();
            // A null result list is reported as an empty list, not as a failure.
            if (list != null) {
                for (INativeAdvanceData nativeAdvanceData : list) {
                    arrayList.add(new HeytapNativeAdImpl(nativeAdvanceData));
                }
            }
            OnLoadListener<List<NativeAd>> onLoadListener = this.listener;
            if (onLoadListener != null) {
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
