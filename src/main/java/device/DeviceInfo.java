/*
 * Static class for device and install details. It makes and stores its own install id and passes
 * the other values through from Build fields and app helper classes. Where no context is passed,
 * it takes the application from AppContext.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

import app.device.AndroidUtils;
import app.refresh.util.AppContext;
import app.support.ChannelReader;
import app.utils.NetworkUtils;

/**
 * What the app reports about the device: ids for login and reporting, the system and the network.
 */
public final class DeviceInfo {
    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";

    private DeviceInfo() {
    }

    /**
     * The app's own id for this install: made once and kept in the app's preferences, so it stays
     * the same across restarts and is new only after the app's data is cleared.
     */
    public static synchronized String getDeviceId(Context context) {
        // The application context keeps the preferences lookup independent of the calling screen.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // A random UUID without its dashes: 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the value, so the next call reads it back.
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getDeviceId() {
        return getDeviceId(AppContext.getInstance().getApplication());
    }

    public static String getAndroidId(Context context) {
        return AndroidUtils.getAndroidId(context);
    }

    public static String getImei(Context context) {
        return AndroidUtils.getImei(context);
    }

    public static String getMac(Context context) {
        return AndroidUtils.getWlanMacFromInterfaces();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isWifi() {
        return NetworkUtils.isWifi(AppContext.getInstance().getApplication());
    }

    /** The store channel the install came from, or null when the package names none. */
    public static String getChannelName() {
        return ChannelReader.readChannelId(AppContext.getInstance().getApplication());
    }
}
