// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/** Keeps the settings it is given; there is no server to send them to. */
public class HiAd implements IHiAd {
    static HiAd instance;
    String appName;
    String region;
    boolean userInfo;

    public static synchronized IHiAd getInstance(Context context) {
        if (instance == null) instance = new HiAd();
        return instance;
    }

    public void initGrs(String appName, String region) {
        this.appName = appName;
        this.region = region;
    }

    public void enableUserInfo(boolean enable) {
        userInfo = enable;
    }
}
