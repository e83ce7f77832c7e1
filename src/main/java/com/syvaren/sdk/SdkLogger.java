/*
 * Writes debug-level logcat messages under one fixed tag. The class holds no state and cannot be
 * instantiated.
 */
package com.syvaren.sdk;

import android.util.Log;

/** Debug log of the SDK's wrappers. */
public final class SdkLogger {
    public static final String TAG = "PIJ_SDK";

    private SdkLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
