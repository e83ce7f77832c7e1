/*
 * Stand-in for Umeng Push's vendor channel (mezu, org.android.agoo.mezu), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }

    private MeizuRegister() {
    }
}
