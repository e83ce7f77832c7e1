/*
 * Supplies two pieces of device identity. The first is a token fetched from a system content
 * provider and cached in a static field shared across the process. The second is a small JSON
 * signature holding the SDK level, the supported ABIs and fixed version fields.
 */
package app.signature;

import app.device.AppEnvironment;
import app.support.WaterfallLoader;
import app.support.Logger;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class DeviceSignature {
    public static final String LOG_TAG = "DeviceSignature";
    public static boolean tokenFetchEnabled = true;
    public static final String DEVICE_TOKEN_METHOD = "getDeviceValidationToken";
    public static final String DEVICE_TOKEN_JSON_KEY = "device_token_json";
    public static final String TOKEN_KEY = "token";
    public static String deviceToken;

    /**
     * Joins the supported ABIs with commas: for example, [arm64-v8a, armeabi-v7a] gives
     * "arm64-v8a,armeabi-v7a". A null or empty list gives null.
     */
    public static String getAbis(Context context) {
        List<String> abis = AppEnvironment.getSupportedAbis(context);
        if(abis == null || abis.size() <= 0) {
            return null;
        }else {
            boolean first = true;
            String result = null;
            for(String a : abis) {
                if(first) {
                    result = a;
                    first = false;
                }else {
                    result += "," + a;
                }
            }
            return result;
        }
    }

    public static String getDeviceToken(Context context) {
        // The analytics provider is queried at most once per process.
        if(TextUtils.isEmpty(deviceToken) && tokenFetchEnabled) {
            // The flag is cleared before the call, so even an exception or an empty reply disables
            // later attempts. After that, callers get whatever deviceToken holds, which may be
            // null.
            tokenFetchEnabled = false;
            ContentProviderClient client = null;
            try {
                client = context.getContentResolver().acquireContentProviderClient(
                        Uri.parse("content://com.miui.analytics.server.AnalyticsProvider"));
                Bundle response = client.call(DEVICE_TOKEN_METHOD, "", new Bundle());
                String tokenJson = response.getString(DEVICE_TOKEN_JSON_KEY);
                // The reply holds a JSON string, and only its token field is kept; an empty string
                // leaves deviceToken unchanged.
                if (!TextUtils.isEmpty(tokenJson)) {
                    deviceToken = new JSONObject(tokenJson).getString(TOKEN_KEY);
                }
            } catch (Exception ex) {
                Logger.error(LOG_TAG, "getDeviceToken Exception:", ex);
            } finally {
                if (client != null) {
                    // Below API 24 release() is used, because ContentProviderClient gained close()
                    // only in API 24.
                    if (Build.VERSION.SDK_INT < 24) {
                        client.release();
                    } else {
                        client.close();
                    }
                }
            }
        }
        return deviceToken;
    }

    public static JSONObject getDeviceSignature(Context context) {
        JSONObject ds = new JSONObject();
        try {
            ds.put("ov", Build.VERSION.SDK_INT);
            // getAbis may return null; JSONObject.put with a null value drops the abis key instead
            // of storing null.
            ds.put("abis", getAbis(context));
            ds.put("advc", 519);
            ds.put("advn", "5.1.9");
        } catch (Throwable th) {
            Logger.error(LOG_TAG, "getMiuiDeviceSignature Throwable:", th);
        }
        // The full signature is logged only when debug mode is on.
        if (WaterfallLoader.isDebug()) {
            Logger.debug(LOG_TAG, "ds: " + ds.toString());
        }
        return ds;
    }
}
