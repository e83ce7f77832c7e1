/*
 * Wraps the Baidu ads SDK. init builds a BDAdConfig from the app id and from the ConfigHelper
 * singleton's app name and multi-process flag, starts it, then copies ConfigHelper's phone-state
 * and location flags into the SDK's permission settings. The other methods return the SDK version
 * and a new BaiduAdFactory.
 */
package com.syvaren.sdk.baidu;

import android.content.Context;

import androidx.annotation.Keep;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.BaiduAdFactory;
import com.syvaren.sdk.client.ConfigHelper;

/**
 * description: 百度广告sdk包装类
 */
@Keep
public class BaiduAdapter {

    /**
     * Set only after a full init, so an exception thrown during setup leaves it false and a later
     * call tries again.
     */
    public static boolean sInitialized;

    public static final String TAG = "BQT";


    public static void init(Context context, String appId) {
        // A repeat call or a null context returns at once, so ConfigHelper changes made after the
        // first successful init never reach the SDK.
        if (sInitialized || context == null) {
            return;
        }
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid(appId)
                .setAppName(ConfigHelper.getInstance().getAppName())
                .setLpMultiProcess(ConfigHelper.getInstance().supportMultiProcess())
                .build(context.getApplicationContext());

        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(ConfigHelper.getInstance().canReadPhoneState());
        MobadsPermissionSettings.setPermissionLocation(ConfigHelper.getInstance().canReadLocation());
        sInitialized = true;
    }


    public static String getSdkVersion() {
        return AdSettings.getSDKVersion();
    }


    public static AdFactory createFactory() {
        return new BaiduAdFactory();
    }


}
