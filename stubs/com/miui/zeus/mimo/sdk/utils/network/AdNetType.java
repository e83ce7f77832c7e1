// Stand-in for the MiMo ad SDK's allowed-network flags (the SDK is not served here). Written from
// app/utils/NetworkUtils.isNetAllowed: allowType is a bit set of the network kinds an ad may load on.
package com.miui.zeus.mimo.sdk.utils.network;

public final class AdNetType {
    public static final int WIFI = 1;
    public static final int MN2G = 1 << 1;
    public static final int MN3G = 1 << 2;
    public static final int MN4G = 1 << 3;

    public static boolean isWifiAllowed(int allowType) {
        return (allowType & WIFI) != 0;
    }

    public static boolean is2GAllowed(int allowType) {
        return (allowType & MN2G) != 0;
    }

    public static boolean is3GAllowed(int allowType) {
        return (allowType & MN3G) != 0;
    }

    public static boolean is4GAllowed(int allowType) {
        return (allowType & MN4G) != 0;
    }
}
