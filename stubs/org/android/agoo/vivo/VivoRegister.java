/*
 * Stand-in for Umeng Push's vendor channel (vivo, org.android.agoo.vivo), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {

    /**
     * Empty body, so nothing registers; Umeng's VivoRegister registers the device with vivo's push
     * service.
     */
    public static void register(Context context) {
    }

    private VivoRegister() {
    }
}
