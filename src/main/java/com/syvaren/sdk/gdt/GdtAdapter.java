/*
 * Wraps the GDT ads SDK. init starts it with the application context and app id. When the plugin
 * version is above 1354 and ConfigHelper forbids reading phone state, it tells the SDK not to read
 * the MAC address, Android ID or device ID. The multi-process flag is copied from ConfigHelper
 * even when the context is null.
 */
package com.syvaren.sdk.gdt;

import android.content.Context;

import androidx.annotation.Keep;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.syvaren.sdk.AdFactory;
import com.syvaren.sdk.GdtAdFactory;
import com.syvaren.sdk.client.ConfigHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * description: gdt sdk 包装类
 */
@Keep
public class GdtAdapter {
    public static final String TAG = "GDT";

    public static AdFactory createFactory() {
        return new GdtAdFactory();
    }

    public static void init(Context context, String appId) {
        if (context != null) {
            GDTAdSdk.init(context.getApplicationContext(), appId);

            if (SDKStatus.getPluginVersion() > 1354) {
                Map<String, Boolean> map = new HashMap<>();
                // With phone state readable, no map is passed, so the SDK keeps its own defaults.
                if (!ConfigHelper.getInstance().canReadPhoneState()) {
                    map.put("mac_address", false);
                    map.put("android_id", false);
                    map.put("device_id", false);
                    GlobalSetting.setAgreeReadPrivacyInfo(map);
                }
            }
        }
        MultiProcessFlag.setMultiProcess(ConfigHelper.getInstance().supportMultiProcess());
    }

    public static String getSdkVersion() {
        return SDKStatus.getSDKVersion();
    }
}
