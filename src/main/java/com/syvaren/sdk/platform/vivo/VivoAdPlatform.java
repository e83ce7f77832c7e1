/*
 * Builds the network's config from the media id, the SDK debug flag and a VivoCustomController,
 * then starts the manager with the application context and a VivoInitCallback. A call does nothing
 * when INITIALIZED is already set, the context is null or the id is null or empty.
 */
package com.syvaren.sdk.platform.vivo;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.syvaren.sdk.VivoCustomController;
import com.syvaren.sdk.VivoInitCallback;
import com.syvaren.sdk.client.ConfigHelper;
import com.vivo.mobilead.manager.VAdConfig;
import com.vivo.mobilead.manager.VivoAdManager;

/** Initialises the vivo SDK once per media id; VivoInitCallback records the outcome in INITIALIZED. */
public final class VivoAdPlatform {
    /**
     * init only reads this flag. It is volatile so that a value set on the callback's thread is
     * seen by later init calls made on any thread.
     */
    public static volatile boolean INITIALIZED;

    private VivoAdPlatform() {
    }

    public static void init(Context context, String appId) {
        if (INITIALIZED || context == null || TextUtils.isEmpty(appId)) {
            return;
        }
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(appId)
                .setDebug(ConfigHelper.getInstance().isDebug())
                .setCustomController(new VivoCustomController())
                .build();
        // The cast relies on getApplicationContext() returning the app's Application object, which
        // holds for contexts inside an app process.
        VivoAdManager.getInstance().init((Application) context.getApplicationContext(), config, new VivoInitCallback());
    }
}
