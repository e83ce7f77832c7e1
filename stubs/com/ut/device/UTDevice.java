/*
 * Stand-in for the UTDID device-id class under the name that Alibaba's AMSDevReporter (in the
 * served Umeng Push) calls; the id is the one of the com.ta.utdid2 stand-in, the device's Android id.
 */
package com.ut.device;

import android.content.Context;

public final class UTDevice {

    public static String getUtdid(Context context) {
        return com.ta.utdid2.device.UTDevice.getUtdid(context);
    }

    private UTDevice() {
    }
}
