/*
 * Stand-in for Umeng Push's vendor channel (xiaomi, org.android.agoo.xiaomi), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    /**
     * Empty body, so appId and appKey go unused; Umeng's MiPushRegistar registers with Xiaomi push
     * using them.
     */
    public static void register(Context context, String appId, String appKey) {
    }

    private MiPushRegistar() {
    }
}
