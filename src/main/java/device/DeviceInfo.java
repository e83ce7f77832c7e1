package device;

import android.content.Context;
import android.provider.Settings;

import app.account.UserSession;

/**
 * The device identifiers the login requests carry: the Android id, and the IMEI and MAC address
 * the app stored when it read them at start.
 */
public final class DeviceInfo {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getImei(Context context) {
        return UserSession.getInstance().getImei();
    }

    public static String getMac(Context context) {
        return UserSession.getInstance().getMac();
    }

    private DeviceInfo() {
    }
}
