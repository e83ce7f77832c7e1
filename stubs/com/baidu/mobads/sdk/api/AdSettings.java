// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    private AdSettings() {
    }

    public static String getSDKVersion() {
        // A fixed text here, where the real SDK returns its version number.
        return "standin";
    }
}
