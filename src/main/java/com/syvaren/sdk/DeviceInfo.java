/*
 * Builds a new JSON object of device fields on every getInfo call, from Build constants and
 * SdkUtils screen sizes. The holder class creates the single instance the first time getInstance
 * runs.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Device fields sent with SDK server requests (model, brand, OS version, screen). */
public final class DeviceInfo {

    public static class Holder {
        public static final DeviceInfo INSTANCE = new DeviceInfo();
    }

    public static DeviceInfo getInstance() {
        return Holder.INSTANCE;
    }

    public JSONObject getInfo(Context context) {
        JSONObject o = new JSONObject();
        try {
            o.put("brand", Build.BRAND);
            o.put("model", Build.MODEL);
            o.put("os", Build.VERSION.SDK_INT);
            o.put("sw", SdkUtils.getScreenWidth());
            o.put("sh", SdkUtils.getScreenHeight());
        } catch (JSONException ignored) {
        }
        return o;
    }
}
