/*
 * Static helpers that read device and runtime facts: Wi-Fi and network state, Android ID, the
 * wlan0 hardware address, user-agent strings, a carrier code derived from an IMSI prefix, and
 * version values from third-party ad SDK classes and a BuildConfig class, both looked up by
 * reflection. The methods share no state, and each call reads its source afresh. Most of them
 * catch every exception and return a fallback value ("", 0, "99" or null) instead of throwing.
 * They also provide a few string checks, a random MAC-style string, two-decimal rounding and an
 * MD5 digest slice. NetStatus pairs named network states with int codes.
 */
package com.zenvalor.base.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import app.refresh.util.ReflectUtils;

/**
 * 手机可用信息
 */
public class HostInfo {

    /**
     * WIFI是否已开启
     *
     * @param context 上下文
     * @return true 开启 false 未开启
     */
    public static boolean checkWifiIsEnable(Context context) {
        // getSystemService may return null, so null is checked before isWifiEnabled; a missing
        // manager counts as Wi-Fi off.
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 随机生成mac地址
     */
    private static String generateRandomMac() {
        StringBuilder builder = new StringBuilder();
        // Builds six random octets joined by colons. toHexString does not zero-pad, so 10 becomes
        // "A" and 255 becomes "FF", and an octet can be one character long.
        for (int i = 0; i < 6; i++) {
            builder.append(Integer.toHexString(new Random().nextInt(256)));
            if (i != 5) {
                builder.append(":");
            }
        }
        return builder.toString().toUpperCase();
    }

    /**
     * double数值保留两位小数四舍五入
     */
    public static double get2Point(double f_x) {
        BigDecimal b = new BigDecimal(f_x);
        // Half-up rounding works on the exact binary value of the double. For example, 1.005 is
        // stored just below 1.005, so this returns 1.0, while 2.345678 returns 2.35.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 获取AndroidId
     *
     * @param context 上下文
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // A null result and any exception both map to "", so callers never receive null.
            String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getBDVersion() {
        String version1 = "";
        // Tries the older class name first, where getSDKVersion is taken as a Double. The newer
        // package is queried only if that gave nothing, and there a String result is expected.
        Object obj1 = ReflectUtils.invokeMethodQuietlyByName("com.baidu.mobads.AdSettings", null, "getSDKVersion");
        if (obj1 != null && obj1 instanceof Double) {
            Double temp = (Double) obj1;
            // String.valueOf turns a Double such as 5.85 into "5.85".
            version1 = String.valueOf(temp);
        }
        if (!TextUtils.isEmpty(version1)) {
            return version1;
        }
        Object obj2 = ReflectUtils.invokeMethodQuietlyByName("com.baidu.mobads.sdk.api.AdSettings", null, "getSDKVersion");
        if (obj2 != null && obj2 instanceof String) {
            String temp = (String) obj2;
            version1 = String.valueOf(temp);
        }
        return version1;
    }

    public static Object getBuildConfigField(String fieldName) {
        try {
            Class<?> buildConfigClass = Class.forName("com.lansara.sdk.BuildConfig");
            // The field is static, so the object passed to get is ignored. A missing class or
            // field prints the stack trace and yields null.
            return buildConfigClass.getDeclaredField(fieldName).get(buildConfigClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询运营商编号
     *
     * @param imsi 码
     */
    public static int getCarrier(String imsi) {
        // A null imsi returns 0. Otherwise the first matching prefix group gives 1, 3 or 2, and
        // any other prefix gives 99. For example, "46001..." gives 3 and "31026..." gives 99.
        int carrier = 0;
        if (imsi != null) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") ||
                    imsi.startsWith("46007") || imsi.startsWith("46004")) {
                carrier = 1;
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006") ||
                    imsi.startsWith("46009")) {
                carrier = 3;
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005") ||
                    imsi.startsWith("46011")) {
                carrier = 2;
            } else {
                carrier = 99;
            }
        }
        return carrier;
    }

    public static String getGDTVersion() {
        String version = "";
        Object obj = ReflectUtils.invokeMethodQuietlyByName("com.qq.e.comm.managers.status.SDKStatus", null, "getSDKVersion");
        if (obj != null && obj instanceof String) {
            version = (String) obj;
        }
        return version;
    }

    public static int getGDTVersionCode() {
        try {
            String gdtVersion = getGDTVersion();
            // Returns the second dot-separated part as an int, so "4.310.1180" gives 310. An empty
            // version splits to one element and gives 0. A non-numeric part throws
            // NumberFormatException, which is caught, so the result is 0.
            String version[] = gdtVersion.split("\\.");
            if (version != null && version.length > 1) {
                String code = version[1];
                return Integer.parseInt(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 取字符串MD5值的中间16位
     *
     * @param s 字符串
     */
    public static String getMd5String(String s) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(s.getBytes());
            byte[] bytes = md5.digest();
            int i = 0;
            StringBuffer sb = new StringBuffer("");
            for (byte aByte : bytes) {
                // Each byte is shifted into 0-255 and padded to two hex digits, giving 32
                // characters for the 16-byte digest.
                i = aByte;
                if (i < 0) {
                    i = aByte + 256;
                }
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            String md5String = sb.toString();
            // Keeps characters 8 through 23, the middle 16 hex digits. s.getBytes uses the
            // platform default charset. A null s throws, and the exception is caught, so the fixed
            // 16-character fallback below is returned.
            return md5String.substring(8, 24);
        } catch (Exception e) {
        }
        return "3333666633338888";
    }

    /**
     * 获取网络状态
     */
    public static String getNetworkStatus(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // Wi-Fi is checked first, so a device with both Wi-Fi and mobile up reports "2".
                // CONNECTING counts the same as CONNECTED.
                NetworkInfo networkInfo = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    NetworkInfo.State state = networkInfo.getState();// 判断网络连接状态
                    if (state == NetworkInfo.State.CONNECTED
                            || state == NetworkInfo.State.CONNECTING) {
                        return "2";
                    }
                }
                NetworkInfo networkInfo2 = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo2 != null) {
                    NetworkInfo.State state2 = networkInfo2.getState();
                    if (state2 == NetworkInfo.State.CONNECTED
                            || state2 == NetworkInfo.State.CONNECTING) {
                        return "1";
                    }

                }
            }
        } catch (Exception e) {

        }
        // Returned when neither network is up, when the manager is null, or when any exception
        // occurs.
        return "99";
    }

    @SuppressLint("HardwareIds")
    public static String getPhoneMac() {
        String macSerial = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                // Only an interface named wlan0, matched case-insensitively, is read. If none
                // exists, or listing the interfaces throws, the result is "".
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] bytes = nif.getHardwareAddress();
                    if (null == bytes) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : bytes) {
                        // %02X prints a negative byte as its unsigned value, so the bytes 0x0A and
                        // 0xFF become "0A:FF:". The trailing colon is then removed.
                        res1.append(String.format("%02X:", b));
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
        }
        return macSerial;
    }

    public static int getSdkVersionCode() {
        Object obj = getBuildConfigField("VERSION_CODE");
        // Returns 0 when the BuildConfig lookup failed or when the field is not an Integer.
        if (obj != null && obj instanceof Integer) {
            Integer versionCode = (Integer) obj;
            return versionCode.intValue();
        }
        return 0;
    }

    public static String getSystemUserAgent() {
        String property = System.getProperty("http.agent");
        StringBuffer sb = new StringBuffer();
        int length = property.length();
        for (int i = 0; i < length; i++) {
            char c = property.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", Integer.valueOf(c)));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getTTVersion() {
        String version = "";
        Object obj = ReflectUtils.invokeMethodQuietlyByName("com.bytedance.sdk.openadsdk.TTAdManager", null, "getSDKVersion");
        if (obj != null && obj instanceof String) {
            version = (String) obj;
        }

        return version;
    }

    public static String getUserAgent(Context paramContext) {
        try {
            // Returns WebView's default user agent; any exception, for example while WebView
            // cannot be loaded, gives "".
            return WebSettings.getDefaultUserAgent(paramContext);
        } catch (Exception localException) {
        }
        return "";
    }

    private static boolean isInvalidImei(String paramString) {
        if ((TextUtils.isEmpty(paramString)) || (paramString.length() < 12)) {
            return true;
        }
        // Besides the empty and short cases, any character repeated six times in a row counts as
        // invalid. Flag 2 is Pattern.CASE_INSENSITIVE, so "aAaAaA" matches too, and
        // "123456000000789" is invalid because of its six zeros.
        return Pattern.compile("([0-9a-zA-Z])\\1{5}", 2).matcher(paramString).find();
    }

    private static boolean isInvalidMac(String paramString) {
        // Empty strings and the fixed placeholder address count as invalid; any other non-empty
        // string is accepted without checking its format.
        if ((TextUtils.isEmpty(paramString)) || ("02:00:00:00:00:00".equals(paramString))) {
            return true;
        }
        return false;
    }

    private static boolean isInvalidUa(String ua) {
        if (TextUtils.isEmpty(ua)) {
            return true;
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private static String judgeProvider(LocationManager locationManager) {
        if (locationManager == null) {
            return null;
        }
        String provider = null;
        try {
            // Only enabled providers are listed. The network provider wins over GPS, and null
            // means that neither is enabled or the lookup threw.
            List<String> prodiverList = locationManager.getProviders(true);
            if (prodiverList.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (prodiverList.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        } catch (Exception e) {

        }
        return provider;
    }

    /**
     * These codes are separate from the strings getNetworkStatus returns; for example Wi-Fi is 1
     * here but "2" there.
     */
    public enum NetStatus {
        noNetStatus(0), wifiNetStatus(1), threeGNetStatus(2), twoGNetStatus(3), fourNetStatus(4);
        private int value;

        NetStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
