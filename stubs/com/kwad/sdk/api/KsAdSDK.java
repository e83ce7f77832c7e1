// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.content.Context;

/** Holds the app id of the last init; the load manager is there once inited. */
public final class KsAdSDK {
    static volatile String appId = "";
    static volatile KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        appId = config.appId == null ? "" : config.appId;
        loadManager = new KsLoadManager();
        return true;
    }

    public static void unInit() {
        appId = "";
        loadManager = null;
    }

    public static String getAppId() { return appId; }

    /**
     * A fixed string here, where the Kuaishou SDK returns its own version.
     */
    public static String getSDKVersion() { return "standin"; }

    public static KsLoadManager getLoadManager() { return loadManager; }
}
