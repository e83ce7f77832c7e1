// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public static volatile String appId = "";

    /**
     * Only stores the app id, where the GDT SDK's init also starts its ad services.
     */
    public static void init(Context context, String id) { appId = id; }
}
