/*
 * Stand-in for the UTDID device-id library (com.ta.utdid2) that Umeng Push's ACCS channel calls,
 * which is not served here: the device's id is its Android id.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.provider.Settings;

public final class UTDevice {

    public static String getUtdid(Context context) {
        // Returns the Android id, where the UTDID library makes and keeps its own device id.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private UTDevice() {
    }
}
