/*
 * Stand-in for Umeng Push's vendor channel (huawei, org.android.agoo.huawei), which is not served here.
 * The vendor's push service is not on this machine, so registering does nothing.
 */
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {

    public static void register(Context context) {
    }

    private HuaWeiRegister() {
    }
}
