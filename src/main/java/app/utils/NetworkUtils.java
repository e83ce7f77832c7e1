/*
 * Sorts the device's active connection into WiFi or a 2G, 3G or 4G cellular class, and reads local
 * network details. getNetworkType queries the connectivity and telephony services and returns
 * either the WiFi sentinel or a TelephonyManager network code. getNetStateFromType turns that code
 * into a NetState, and isWifi, is4G, isNetAllowed and getNetStateName all go through getNetState,
 * so every call queries the system again. The IP helpers walk the network interfaces for the first
 * non-loopback IPv4 address, with an optional Base64 form.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.miui.zeus.mimo.sdk.utils.network.AdNetType;
import com.miui.zeus.mimo.sdk.utils.network.NetState;

import app.refresh.util.AppContext;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * @title 网络工具类
 */
public final class NetworkUtils {
    public static String TAG = "NetworkUtils";

    public static final int CONNECT_TIMEOUT_MS = 5000;
    public static final int READ_TIMEOUT_MS = 20000;
    public static final int MAX_RETRY_COUNT = 5;

    public static final int NET_TYPE_NONE = 0;
    /**
     * The value -1 lies outside the non-negative TelephonyManager network codes, so
     * getNetStateFromType can tell WiFi apart from any cellular type.
     */
    public static final int NET_TYPE_WIFI = -1;

    /**
     * 是否为WiFi网络
     */
    public static boolean isWifi(final Context context) {
        NetState netState = getNetState(context);
        return NetState.WIFI.equals(netState);
    }

    /**
     * 是否为4G网络
     */
    public static boolean is4G(final Context context) {
        NetState netState = getNetState(context);
        return NetState.MN4G.equals(netState);
    }

    /**
     * 是否有可用网络（应用上下文）
     */
    public static boolean isNetworkAvailable() {
        // Uses the application-wide context from AppContext, so it needs no caller context.
        return getNetworkType(AppContext.getInstance().getContext()) != NET_TYPE_NONE;
    }

    /**
     * 查询一次网络状态，始终返回true
     */
    public static boolean refreshNetState(Context context) {
        // The state it reads is thrown away.
        getNetState(context);
        return true;
    }

    public static NetState getNetState(Context context) {
        return getNetStateFromType(getNetworkType(context));
    }

    /**
     * Maps a value from getNetworkType; anything not listed, including NET_TYPE_NONE, becomes
     * NONE.
     */
    public static NetState getNetStateFromType(int type) {
        // NET_TYPE_NONE is 0, the same value as TelephonyManager.NETWORK_TYPE_UNKNOWN, so a
        // cellular link of unknown type also falls to default and maps to NONE.
        switch (type) {
            case NET_TYPE_WIFI:
                return NetState.WIFI;
            //2G
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetState.MN2G;
            //3G
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetState.MN3G;
            //4G/5G
            case TelephonyManager.NETWORK_TYPE_LTE:
            // NR is grouped with LTE, so a 5G connection is reported as MN4G.
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetState.MN4G;
            default:
                return NetState.NONE;
        }
    }

    /**
     * AdNetType's per-network checks decide how allowType is read. With no connection the result
     * is false whatever allowType holds.
     */
    public static boolean isNetAllowed(Context context, int allowType) {
        NetState netState = getNetState(context);
        if (netState == NetState.NONE) {
            return false;
        }
        if (netState == NetState.WIFI) {
            return AdNetType.isWifiAllowed(allowType);
        }
        if (netState == NetState.MN2G) {
            return AdNetType.is2GAllowed(allowType);
        }
        if (netState == NetState.MN3G) {
            return AdNetType.is3GAllowed(allowType);
        }
        if (netState == NetState.MN4G) {
            return AdNetType.is4GAllowed(allowType);
        }
        // Reached only for a NetState value not tested above.
        return false;
    }

    public static String getNetStateName(Context context) {
        // Returns the enum constant's name, for example "WIFI" or "MN3G".
        return getNetState(context).name();
    }

    /**
     * Returns NET_TYPE_NONE when there is no connected or connecting network, and also when any
     * step throws. It returns NET_TYPE_WIFI for a network judged to be WiFi, or else the telephony
     * network code.
     */
    public static int getNetworkType(Context context) {
        int netType = NET_TYPE_NONE;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isConnectedOrConnecting()) {
                boolean isWifi;
                // On API 16 and above, any unmetered active network counts as WiFi, and a metered
                // WiFi link goes to the telephony branch instead.
                if (Build.VERSION.SDK_INT >= 16) {
                    isWifi = !connectivityManager.isActiveNetworkMetered();
                } else {
                    isWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
                if (isWifi) {
                    netType = NET_TYPE_WIFI;
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // Reads the cellular radio's type even when the metered active network is not
                    // cellular.
                    netType = telephonyManager.getNetworkType();
                }
            }
        } catch (Exception ignore) {
        }

        return netType;
    }

    /**
     * Returns the first five characters of the subscriber ID. It returns null when the ID is empty
     * or shorter than five characters, or when the telephony call throws.
     */
    public static String getOperatorCode(Context ctx) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String mcc = "";
            String simOperator = telephonyManager.getSubscriberId();
            if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
                mcc = simOperator.substring(0, 5);
                return mcc;
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are scanned in the order the system lists them, so the
            // first match decides the result.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress inetAddress : inetAddresses) {
                    // Loopback and IPv6 addresses are skipped.
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return null;
    }


    /**
     * 获取Base64编码的本地IP地址
     */
    public static String getLocalIpBase64() {
        String localIp = getLocalIpAddress();
        // Returns null when no usable address was found.
        if (TextUtils.isEmpty(localIp)) {
            return null;
        }
        // If encoding throws, an empty string comes back, which is not the same as the null
        // returned for a missing address.
        String results = "";
        try {
            results = Base64.encodeToString(localIp.getBytes(), Base64.NO_WRAP);
        } catch (Exception ex) {
        }
        return results;
    }
}
