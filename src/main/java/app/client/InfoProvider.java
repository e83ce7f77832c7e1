/*
 * Builds three JSON objects for a request payload: one for the calling app, one for the device,
 * and one for the user's locale, network and identifiers. Each builder fills its object inside a
 * single try block. If any helper throws, the error is logged and the object comes back holding
 * only the fields put before the failure. The DeviceIdPolicy.isInter() flag decides which extra
 * fields are added: either mod device, customized region and the advertising id, or the hashed
 * IMEI and MAC, the local IP and the UDID/OAID/VAID set. getClientInfo is a shorthand that uses
 * the context's own package name.
 */
package app.client;

import app.support.DeviceIdPolicy;
import app.support.GlobalHolder;
import app.support.Logger;
import app.support.MathUtils;

import app.utils.NetworkUtils;

import app.device.AndroidUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.utils.clientinfo.AdvertisingIdHelper;

import java.util.Locale;

import org.json.JSONObject;

public final class InfoProvider {
    public static final String LOG_TAG = "ClientInfoHelper";
    /**
     * JSON key names for the payload; changing any value changes the field name the receiver has
     * to parse.
     */
    public static final String OS_ANDROID = "android";
    public static final String MIUI_VERSION_NAME_KEY = "miuiVersionName";
    public static final String PLATFORM = "platform";
    public static final String PACKAGE_NAME = "packageName";
    public static final String VERSION = "version";
    public static final String SCREEN_WIDTH = "screenWidth";
    public static final String SCREEN_HEIGHT = "screenHeight";
    public static final String SCREEN_DENSITY = "screenDensity";
    public static final String MODEL = "model";
    public static final String DEVICE = "device";
    public static final String ANDROID_VERSION = "androidVersion";
    public static final String MIUI_VERSION = "miuiVersion";
    public static final String UA = "ua";
    public static final String COUNTRY = "country";
    public static final String CUSTOMIZATION = "customization";
    public static final String LOCALE = "locale";
    public static final String AAID = "aaid";
    public static final String MAC = "mac";
    public static final String ANDROID_ID = "androidId";
    public static final String OA_ID = "oaId";
    public static final String UD_ID = "udId";
    public static final String VA_ID = "vaId";
    public static final String SERVICE_PROVIDER = "serviceProvider";
    public static final String CONNECTION_TYPE = "connectionType";
    public static final String NETWORK_TYPE = "networkType";
    public static final String LANGUAGE = "language";
    public static final String IS_INTER = "isInter";
    public static final String IS_PERSONALIZED_AD_ENABLED = "isPersonalizedAdEnabled";
    public static final String IMEI = "imei";
    public static final String TRIGGER_ID = "triggerId";
    public static final String GAID = "gaid";
    public static final String IP = "ip";
    public static final String OS = "os";
    public static final String MAKE = "make";
    public static final String BC = "bc";
    public static final String MOD_DEVICE = "modDevice";
    public static final String CUSTOMIZED_REGION = "customizedRegion";

    /**
     * Returns null for a null context; otherwise returns the app info for the context's own
     * package, so it can never be asked about another app.
     */
    public static JSONObject getClientInfo(Context context) {
        if(context == null) {
            return null;
        }
        return buildCommonApplicationInfo(context, context.getPackageName());
    }

    /**
     * A null context or an empty package name yields null rather than an empty object, so callers
     * must null-check the result.
     */
    public static JSONObject buildCommonApplicationInfo(Context context, String appPkgName) {
        if ((context == null) || (TextUtils.isEmpty(appPkgName))) {
            return null;
        }

        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put(PLATFORM, AndroidUtils.getRomType());
            appInfo.put(PACKAGE_NAME, appPkgName);
            // If the version lookup throws, the catch only logs, so the returned object still
            // carries platform and packageName.
            appInfo.put(VERSION, AndroidUtils.getVersionCode(context, appPkgName));
        } catch (Exception e) {
            Logger.error(LOG_TAG,"buildCommonApplicationInfo exception",e);
        }
        return appInfo;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();
        try {
            // Width takes the minimum and height the maximum screen size, so the pair does not
            // swap when orientation changes.
            deviceInfo.put(SCREEN_WIDTH, AndroidUtils.getMinScreenSize(context));
            deviceInfo.put(SCREEN_HEIGHT, AndroidUtils.getMaxScreenSize(context));
            // The cast truncates the density to an int, so a density of 2.75 is sent as 2.
            deviceInfo.put(SCREEN_DENSITY, (int)AndroidUtils.getDeviceDensity(context));
            deviceInfo.put(MODEL, Build.MODEL);
            deviceInfo.put(DEVICE, Build.DEVICE);
            deviceInfo.put(ANDROID_VERSION, AndroidUtils.getOsVersion(context));
            deviceInfo.put(MIUI_VERSION, AndroidUtils.getIncrementalVersion());
            deviceInfo.put(MIUI_VERSION_NAME_KEY, AndroidUtils.getMiuiVersionName());
            deviceInfo.put(BC, DeviceIdPolicy.getBc());
            // Locale.US keeps the lowercasing independent of the device locale, where a rule such
            // as Turkish dotless i could otherwise change the letters.
            deviceInfo.put(MAKE, Build.MANUFACTURER.toLowerCase(Locale.US));
            deviceInfo.put(IS_INTER, DeviceIdPolicy.isInter());
            deviceInfo.put(OS, OS_ANDROID);
            // isInter is queried again here; modDevice and customizedRegion are present only when
            // it returns true.
            if(DeviceIdPolicy.isInter()) {
                deviceInfo.put(MOD_DEVICE, AndroidUtils.getModDevice());
                deviceInfo.put(CUSTOMIZED_REGION, AndroidUtils.getCustomizedRegion());
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG,"buildDeviceInfo exception",e);
        }
        return deviceInfo;
    }

    public static JSONObject buildCommonUserInfo(Context context) {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put(LOCALE, AndroidUtils.getLocaleString());
            userInfo.put(LANGUAGE, AndroidUtils.getSystemLanguage());
            userInfo.put(COUNTRY, AndroidUtils.getRegion());
            userInfo.put(CUSTOMIZATION, AndroidUtils.getCarrierName());
            userInfo.put(NETWORK_TYPE,NetworkUtils.getNetworkType(context));
            userInfo.put(CONNECTION_TYPE, NetworkUtils.getNetStateName(context));
            userInfo.put(SERVICE_PROVIDER, NetworkUtils.getOperatorCode(context));
            // A new random value is drawn on every call, so each user-info object carries a
            // different trigger id.
            userInfo.put(TRIGGER_ID, MathUtils.randomUuidHash());
            // Default value; in the isInter branch below, put replaces this key with the policy's
            // per-context answer.
            userInfo.put(IS_PERSONALIZED_AD_ENABLED, GlobalHolder.isEnabled());
            if(DeviceIdPolicy.isInter()) {
                userInfo.put(GAID, AdvertisingIdHelper.getInstance().getGaid());
                userInfo.put(IS_PERSONALIZED_AD_ENABLED, DeviceIdPolicy.isPersonalizedAdEnabled(context));
            }else {
                // In this branch the advertising id is never added; the hashed hardware ids and
                // the other identifiers are sent instead.
                userInfo.put(IMEI, AndroidUtils.getHashedImei(context));
                userInfo.put(MAC, AndroidUtils.getHashedMac(context));
                userInfo.put(AAID, DeviceIdPolicy.getAaid(context));
                userInfo.put(ANDROID_ID, AndroidUtils.getAndroidId(context));
                userInfo.put(IP, NetworkUtils.getLocalIpBase64());
                userInfo.put(UD_ID, DeviceIdPolicy.getUdId(context));
                userInfo.put(OA_ID, DeviceIdPolicy.getOaId(context));
                userInfo.put(VA_ID, DeviceIdPolicy.getVaId(context));
            }
            // UA is put after the branch so both paths include it, provided no earlier put threw.
            userInfo.put(UA, AndroidUtils.getUserAgent());
        } catch (Exception e) {
            Logger.error(LOG_TAG,"buildCommonUserInfo exception",e);
        }
        return userInfo;
    }
}
