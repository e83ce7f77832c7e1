/*
 * Static entry for one network: f() builds a new VivoAdFactory on every call. i() defers to
 * VivoAdPlatform.init, which ignores a null context, an empty id and repeat calls once
 * initialised.
 */
package com.syvaren.sdk.v.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.VivoAdFactory;
import com.syvaren.sdk.platform.vivo.VivoAdPlatform;

@Keep
public class a {
    public static final String TAG = "VV";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new VivoAdFactory();
    }

    // Initializes the network SDK.
    public static void i(Context context, String appId) {
        VivoAdPlatform.init(context, appId);
    }
}
