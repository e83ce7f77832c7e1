/*
 * Static entry for one network, kept by @Keep so its class and member names stay fixed for lookup
 * by name. f() and i() only forward to GdtAdapter's factory and init, passing the context and app
 * id unchanged.
 */
package com.syvaren.sdk.bq.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.gdt.GdtAdapter;

@Keep
public class a {
    public static final String TAG = GdtAdapter.TAG;

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return GdtAdapter.createFactory();
    }

    // Initializes the network SDK.
    public static void i(Context context, String appId) {
        GdtAdapter.init(context, appId);
    }
}
