// Stand-in for the MiMo ad SDK's network-state enum (the SDK is not served here). Written from
// app/utils/NetworkUtils, which maps connectivity to these values and reads their names.
package com.miui.zeus.mimo.sdk.utils.network;

public enum NetState {
    NONE,
    WIFI,
    MN2G,
    MN3G,
    MN4G
}
