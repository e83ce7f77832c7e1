// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

/** Privacy switches the SDK would honour when reading device data; kept only. */
public final class MobadsPermissionSettings {
    public static volatile boolean readDeviceId = true;
    public static volatile boolean location = true;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }

    public static void setPermissionLocation(boolean allowed) { location = allowed; }
}
