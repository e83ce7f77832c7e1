// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    /**
     * Fixed values in this stub, where the GDT SDK reports its actual plugin and SDK versions.
     */
    public static int getPluginVersion() { return 0; }

    public static String getSDKVersion() { return "stand-in"; }
}
