/*
 * f() returns a new OppoAdFactory, and i() starts MobAdManager with the given app id, debug mode
 * from ConfigHelper, and an OppoInitListener that receives the result.
 */
package com.syvaren.sdk.o.o;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.OppoAdFactory;
import com.syvaren.sdk.OppoInitListener;
import com.syvaren.sdk.client.ConfigHelper;

@Keep
public class a {
    public static final String TAG = "O";

    // Creates the ad factory for this network.
    public static AdFactory f() {
        return new OppoAdFactory();
    }

    public static void i(Context context, String appId) {
        // The application context replaces the given one, while a null context is passed on to
        // MobAdManager as null.
        if (context != null) {
            context = context.getApplicationContext();
        }

        // 初始化
        InitParams params = new InitParams.Builder()
                .setDebug(ConfigHelper.getInstance().isDebug())//是否打开调试模式
                .build();

        MobAdManager.getInstance().init(context, appId, params, new OppoInitListener());
    }
}
