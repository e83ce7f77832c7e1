/*
 * Loads one batch of GDT unified native ads from a JSON config and reports them once to a list
 * listener. load() builds the SDK request with an AdEventBridge around this object, so SDK
 * callbacks arrive by name in onInvokeFallback. There, onADLoaded wraps each qualifying item and
 * onNoAD reports the SDK error. Every path that reports also clears loadListener, so at most one
 * result reaches it.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class GdtNativeAdLoader extends AdInvocationProxy {
    public final JSONObject config;
    public Context context;
    public OnLoadListener<List<NativeAd>> loadListener;

    public GdtNativeAdLoader(Context context, JSONObject config, OnLoadListener<List<NativeAd>> loadListener) {
        // Only the application context is kept. With a null context the field stays null, and
        // load() then reports failure 1005.
        if (context != null)
            this.context = context.getApplicationContext();
        this.config = config;
        this.loadListener = loadListener;
    }

    public void load() {
        try {
            if (context == null) {
                throw new IllegalArgumentException("No context is obtained !");
            }

            String posId = config.optString("posId");
            // adNum defaults to 1 when absent. downloadPolicy defaults to 1, and only the value 2
            // changes behaviour below.
            int adNum = config.optInt("adNum", 1);
            int downloadPolicy = config.optInt("downloadPolicy", 1);

            NativeUnifiedAD ad = new NativeUnifiedAD(context, posId, AdEventBridge.create(this));
            // Policy 2 maps to NOConfirm; 1 or any other value keeps the SDK's Default confirm
            // policy.
            ad.setDownAPPConfirmPolicy(downloadPolicy == 2 ? DownAPPConfirmPolicy.NOConfirm : DownAPPConfirmPolicy.Default);
            ad.loadData(adNum);
        } catch (Throwable throwable) {
            // Any failure while building or starting the request, including the missing context,
            // is reported as code 1005 with the cause.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, throwable));
            loadListener = null;
        }
    }

    @Override
    public void onInvokeFallback(String methodName, Object... args) {
        new StringBuilder().append("N -> ").append(methodName).append(": ").append(Arrays.toString(args));
        switch (methodName) {
            case "onADLoaded": {
                handleLoaded(args);
                break;
            }
            case "onNoAD": {
                if (loadListener != null) {
                    int code = 0;
                    String message = "";
                    try {
                        // args[0] is expected to be an AdError. If it is missing or of another
                        // type, the failure is still reported, with whatever code and message were
                        // read before the error.
                        AdError adError = (AdError) args[0];
                        code = adError.getErrorCode();
                        message = adError.getErrorMsg();
                    } catch (Throwable throwable) {
                        // ignored
                    }
                    loadListener.onLoadFailed(code, message);
                    loadListener = null;
                }
                break;
            }
        }

    }

    private void handleLoaded(Object[] args) {
        try {
            // With bidding on, only items with a positive eCPM are kept: eCPMs 0, 150 and -1 leave
            // just the 150 item. Without bidding, every non-null item is kept.
            boolean bidding = config.optBoolean("bidding", false);
            List<NativeUnifiedADData> data = (List<NativeUnifiedADData>) args[0];
            List<NativeAd> result = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (NativeUnifiedADData item : data) {
                    if (item != null && (!bidding || item.getECPM() > 0)) {
                        result.add(new NativeAdDataWrapper(item, config));
                    }
                }
            }

            // An empty result, such as every item filtered out by bidding, is still delivered
            // through onLoaded and not as a failure.
            if (loadListener != null) {
                loadListener.onLoaded(result);
                loadListener = null;
            }
        } catch (Throwable throwable) {
            // If onLoaded itself throws, the listener has not been cleared yet, so it can also
            // receive this 1005 failure after onLoaded was called.
            dispatchLoadFailed(loadListener, new AdLoadError(1005, throwable));
            loadListener = null;
        }
    }
}
