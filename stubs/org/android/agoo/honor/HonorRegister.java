/*
 * Stand-in for Umeng Push's vendor channel (honor, org.android.agoo.honor), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {

    public static void register(Context context) {
    }

    private HonorRegister() {
    }
}
