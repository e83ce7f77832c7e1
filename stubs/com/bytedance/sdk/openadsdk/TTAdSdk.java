// Stand-in for the Pangle (bytedance open ad) SDK, which no registry here serves. The ad SDK here
// only initialises it; init succeeds for a non-empty app id. Only the members the ad SDK calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.PlainAd;

public final class TTAdSdk {
    static volatile TTAdConfig config;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        PlainAd.post(() -> {
            if (config.appId == null || config.appId.isEmpty()) {
                if (callback != null) callback.fail(4000, "empty app id");
                return;
            }
            TTAdSdk.config = config;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() { return config != null; }
}
