// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.bl.initsdk;

import android.app.Application;

public final class JADYunSdk {
    static String appId = "";

    public static void init(Application application, JADYunSdkConfig config) {
        appId = config.appId;
    }

    public static String getAppId() {
        return appId;
    }
}
