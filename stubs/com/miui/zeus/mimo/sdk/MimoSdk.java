// Stand-in for the Xiaomi MiMo ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public final class MimoSdk {
    static volatile boolean initialized;
    public static volatile boolean debugOn;
    public static volatile boolean personalizedAdEnabled = true;

    private MimoSdk() {
    }

    /**
     * Only records a non-null context; the real SDK initializes itself here.
     */
    public static void init(Context context) { initialized = context != null; }

    public static boolean isInitSuccess() { return initialized; }

    public static void setDebugOn(boolean on) { debugOn = on; }

    public static void setPersonalizedAdEnabled(boolean enabled) { personalizedAdEnabled = enabled; }
}
