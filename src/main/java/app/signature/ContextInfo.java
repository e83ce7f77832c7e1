/*
 * Assembles a JSON context that carries the device signature, the device token and the channel id,
 * each under its own key.
 */
package app.signature;

import app.support.ChannelReader;

import android.content.Context;

import org.json.JSONObject;

public class ContextInfo {
    public static final String LOG_TAG = "ContextBuilder";
    public static final String TOKEN_KEY = "token";
    public static final String CHANNEL_KEY = "channelA";
    public static final String DEVICE_SIGNATURE_KEY = "ds";

    /**
     * Each put helper swallows its own exception, so a failing source just leaves its key out
     * while the others are still added.
     */
    public static JSONObject buildContext(Context context) {
        JSONObject recContext = new JSONObject();
        putDeviceSignature(context, recContext);
        putToken(context, recContext);
        putChannel(context, recContext);
        return recContext;
    }

    public static void putChannel(Context context, JSONObject recContext) {
        try {
            recContext.put(CHANNEL_KEY, ChannelReader.readChannelId(context));
        } catch (Exception ex) {
        }
    }

    /**
     * When getDeviceToken returns null, put removes or omits the token key rather than storing a
     * null value.
     */
    public static void putToken(Context context, JSONObject recContext) {
        try {
            recContext.put(TOKEN_KEY, DeviceSignature.getDeviceToken(context));
        } catch (Exception ex) {
        }
    }

    public static void putDeviceSignature(Context context, JSONObject recContext) {
        try {
            recContext.put(DEVICE_SIGNATURE_KEY, DeviceSignature.getDeviceSignature(context));
        } catch (Exception ex) {
        }
    }
}
