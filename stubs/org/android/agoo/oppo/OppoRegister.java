/*
 * Stand-in for Umeng Push's vendor channel (oppo, org.android.agoo.oppo), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }

    private OppoRegister() {
    }
}
