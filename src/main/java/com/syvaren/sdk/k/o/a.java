package com.syvaren.sdk.k.o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.KsCustomController;
import com.syvaren.sdk.KsAdFactory;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "KS";
    // App id in use before the last switch, restored by r().
    public static String sAppId = "";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new KsAdFactory();
    }

    // Switches the SDK to another app id.
    public static void i(Context context, String appId) {
        String tempAppId = KsAdSDK.getAppId();
        if (!TextUtils.isEmpty(appId) && !appId.equals(tempAppId)) {
            // Saves the outgoing id before uninit so r() can switch back; after a second switch,
            // the first id is lost.
            sAppId = tempAppId;
            // Uninit comes before init because the SDK is re-created with the new id.
            KsAdSDK.unInit();
            init(context, appId);
        }
    }

    public static void init(Context context, String appId) {
        // A null context or empty id leaves the SDK uninitialized, even right after i() has called
        // unInit().
        if (context != null && !TextUtils.isEmpty(appId)) {
            KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                    .appId(appId)
                    .appName(ConfigHelper.getInstance().getAppName())
                    .showNotification(true)
                    .customController(new KsCustomController())
                    .build());
        }
    }

    // Restores the previously used app id.
    public static void r(Context context) {
        String appId = KsAdSDK.getAppId();
        // Does nothing when no id was saved or the saved one is already active.
        if (!TextUtils.isEmpty(sAppId) && !sAppId.equals(appId)) {
            KsAdSDK.unInit();
            init(context, sAppId);
        }
    }

    // Returns the network SDK version.
    public static String v() {
        return KsAdSDK.getSDKVersion();
    }
}
