/*
 * Static entry for a network whose ad loaders the SDK does not carry. i() starts that network's
 * SDK with the app id, the host's app name and debug flag, and the given title bar theme. The init
 * is skipped when the context is null or the network already reports a successful init, so after a
 * failed init a later call tries again.
 */
package com.syvaren.sdk.t.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.TtInitCallback;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "TT";

    // The SDK carries no Pangle ad loaders: no factory, so loads keep the caller's factory and a
    // strategy entry of this network is skipped (AdBaseLoader reports it as 1005).
    public static AdFactory f() {
        return null;
    }

    // Initializes the network SDK once; the int is the title bar theme of its landing pages.
    public static void i(Context context, String appId, int titleBarTheme) {
        if (context == null || TTAdSdk.isInitSuccess()) {
            return;
        }
        // The application context is passed so the network SDK does not keep the calling activity
        // alive.
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(appId)
                .appName(ConfigHelper.getInstance().getAppName())
                .debug(ConfigHelper.getInstance().isDebug())
                .titleBarTheme(titleBarTheme)
                .build(), new TtInitCallback());
    }
}
