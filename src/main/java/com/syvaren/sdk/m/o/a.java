/*
 * f() returns a new XiaomiAdFactory, and i() starts MimoSdk with debug mode taken from
 * ConfigHelper and personalized ads turned on; the appId parameter is not read.
 */
package com.syvaren.sdk.m.o;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.XiaomiAdFactory;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "XM";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new XiaomiAdFactory();
    }

    // Initializes the network SDK once.
    public static void i(Context context, String appId) {
        try {
            // Once isInitSuccess() reports true, later calls do nothing.
            if (!MimoSdk.isInitSuccess()) {
                MimoSdk.init(context);
                MimoSdk.setDebugOn(ConfigHelper.getInstance().isDebug());
                MimoSdk.setPersonalizedAdEnabled(true);
            }
        } catch (Exception e) {
            // Exceptions from MimoSdk are caught here, so i() always returns normally.
            new StringBuilder().append("init -> ").append(Log.getStackTraceString(e));
        }
    }
}
