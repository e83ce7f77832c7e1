/*
 * Provides f(), which returns a new JdAdFactory, and i(), which starts JADYunSdk with the given
 * app id, logging switched on by ConfigHelper's debug flag and a JdPrivateController.
 */
package com.syvaren.sdk.j.o;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.JdAdFactory;
import com.syvaren.sdk.JdPrivateController;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "JD";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new JdAdFactory();
    }

    // Initializes the network SDK when the app id changes.
    public static void i(Context context, String appId) {
        // Skipped for an empty id or when JADYunSdk already reports the same id, so repeated calls
        // with one id initialize only once, while a different id starts the SDK again.
        if (!TextUtils.isEmpty(appId) && !appId.equals(JADYunSdk.getAppId())) {
            try {
                // A context that is not an Application is replaced by its application context; any
                // Throwable, including a null context failing inside the try, is caught and
                // ignored, so i() never throws.
                JADYunSdk.init(context instanceof Application
                        ? (Application) context
                        : (Application) context.getApplicationContext(), new JADYunSdkConfig.Builder()
                        .setAppId(appId)
                        .setEnableLog(ConfigHelper.getInstance().isDebug())
                        .setPrivateController(new JdPrivateController())
                        .build());
            } catch (Throwable e) {
            }
        }
    }
}
