/*
 * Holds process-wide SDK settings and device identifiers in one lazily created singleton, whose
 * context comes from the running Application found by reflection, not from a caller. The shown ad
 * adapters read its phone-state, location and multi-process flags when they initialise. Each
 * identifier getter first uses a value set by the host app. If that value is empty, the getter
 * fetches one from the system, caches it in the public field and returns "" instead of null. The
 * phone-state flag gates the IMEI, Android ID, IMSI and MAC lookups, but not the OAID lookup.
 */
package com.syvaren.sdk.client;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * description: 配置类
 */
@Keep
public class ConfigHelper extends PhoneStateProvider {

    public static final String TAG = "PIJ-Config";

    /**
     * Strings start empty rather than null, so TextUtils.isEmpty checks work before the host sets
     * anything.
     */
    public String token = "";
    public String appName = "";
    /**
     * Both default to true: unless the host turns them off, the getters query the system and the
     * adapters grant the ad SDKs device-id and location access.
     */
    public boolean phoneStateReadable = true;
    public boolean locationReadable = true;

    public boolean debug = false;
    public boolean multiProcessSupported = false;
    public boolean safeMode = true;

    public String bootMark = "";
    public String updateMark = "";

    // phone info
    public String imei;
    /**
     * These fields double as a cache. A host-set value wins, and a fetched value is stored here so
     * later getters skip the system call. Null means not yet known.
     */
    public String oaid;
    public String android_id;
    public String imsi;
    public String mac;
    /**
     * Stays 0.0 until the host sets it, because no location lookup is done here.
     */
    public double lat;
    public double lon;
    public String customId;

    public static String PKG;
    public static int V_CODE;
    public static String V_NAME;

    static {
        // Runs once when the class loads; PKG comes from getSDKPackageName and the version pair is
        // fixed.
        PKG = getSDKPackageName();
        V_CODE = 2237;
        V_NAME = "2.2.3-7";
    }

    public static String getSDKPackageName() {
        // Builds the string one character at a time and returns a new instance on each call.
        StringBuilder pkg = new StringBuilder();
        pkg.append('c');
        pkg.append('o');
        pkg.append('m');
        pkg.append('.');
        pkg.append('x');
        pkg.append('w');
        pkg.append('u');
        pkg.append('a');
        pkg.append('d');
        pkg.append('.');
        pkg.append('s');
        pkg.append('d');
        pkg.append('k');
        return pkg.toString();
    }

    public final Context mContext;

    /**
     * Private, so getInstance is the only way in. The context may be null if both reflective
     * lookups fail, and the Context-taking lookups then return "".
     */
    private ConfigHelper() {
        mContext = getAppContext();
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialisation ensures that happens once, even across threads.
     */
    public static class ConfigHelperHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ConfigHelper INSTANCE = new ConfigHelper();
    }

    public static ConfigHelper getInstance() {
        return ConfigHelperHolder.INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String key) {
        customId = key;
    }

    public String getAppName() {
        // With no name set, reads the label resource id from the app's own package info and caches
        // the resolved string. Any failure is swallowed and the empty name is returned, for
        // example when labelRes is 0 because the label is a plain string.
        if (TextUtils.isEmpty(appName)) {
            try {
                PackageInfo pkgInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                int labelRes = pkgInfo.applicationInfo.labelRes;
                appName = mContext.getResources().getString(labelRes);
            } catch (Throwable t) {
            }
        }
        return appName;
    }

    public void setCanReadPhoneState(boolean readable) {
        phoneStateReadable = readable;
    }

    @Override
    public boolean canReadPhoneState() {
        return phoneStateReadable;
    }

    public void setCanReadLocation(boolean locationReadable) {
        this.locationReadable = locationReadable;
    }

    @Override
    public boolean canReadLocation() {
        return locationReadable;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        this.multiProcessSupported = supportMultiProcess;
    }

    public boolean supportMultiProcess() {
        return multiProcessSupported;
    }

    public void setSafeMode(boolean safeMode) {
        this.safeMode = safeMode;
    }

    public boolean isSafeMode() {
        return safeMode;
    }

    public void setBootMark(String bootMark) {
        this.bootMark = bootMark;
    }

    public String getBootMark() {
        return bootMark;
    }

    public void setUpdateMark(String updateMark) {
        this.updateMark = updateMark;
    }

    public String getUpdateMark() {
        return updateMark;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAndroidId(String android_id) {
        this.android_id = android_id;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMacAddress(String mac) {
        this.mac = mac;
    }

    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    public void setLongitude(double longitude) {
        this.lon = longitude;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public double getLatitude() {
        return lat;
    }

    @Override
    public double getLongitude() {
        return lon;
    }

    @Override
    public String getImei() {
        // Fetches only when the flag is on and nothing is cached. With the flag off, a host-set
        // IMEI is still returned; otherwise the result is "".
        if (phoneStateReadable && TextUtils.isEmpty(imei))
            imei = getPhoneImei(mContext);
        return imei == null ? "" : imei;
    }

    @Override
    public String getAndroidId() {
        if (phoneStateReadable && TextUtils.isEmpty(android_id))
            android_id = getPhoneAndroidId(mContext);
        return android_id == null ? "" : android_id;
    }

    @Override
    public String getOaid() {
        // Ignores phoneStateReadable, unlike the other identifier getters. If the listener has not
        // stored a value by the time getPhoneOaid returns, this call yields "", and a later call
        // may find the stored value.
        if (TextUtils.isEmpty(oaid)) {
            oaid = getPhoneOaid();
        }
        return oaid == null ? "" : oaid;
    }

    @Override
    public String getImsi() {
        if (phoneStateReadable && TextUtils.isEmpty(imsi))
            imsi = getPhoneImsi(mContext);
        return imsi == null ? "" : imsi;
    }

    @Override
    public String getMacAddress() {
        if (phoneStateReadable && TextUtils.isEmpty(mac))
            mac = getPhoneMac(mContext);
        return mac == null ? "" : mac;
    }


    public String getPhoneAndroidId(Context context) {
        if (context == null)
            return "";

        try {
            // Any exception becomes "". A null from the provider is passed through, and
            // getAndroidId turns it into "".
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneImsi(Context context) {
        if (context == null)
            return "";

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws a SecurityException, which the catch
            // turns into "".
            return tm.getSubscriberId();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Loads the identifier helper by class name, so the method still runs when that library is
     * absent: ClassNotFoundException is caught and the current oaid, possibly null, is returned.
     * Otherwise it creates a helper, tries to set a 5000 timeout, and calls InitSdk with a proxy
     * listener.
     */
    public String getPhoneOaid() {
        try {
            if (TextUtils.isEmpty(oaid)) {
                Class<?> idSupplierCls = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
                Object infoHelper = idSupplierCls.newInstance();

                try {
                    // Optional step: a helper without setGlobalTimeout only skips the timeout and
                    // does not abort the lookup.
                    Method setTimer = idSupplierCls.getDeclaredMethod("setGlobalTimeout", long.class);
                    setTimer.setAccessible(true);
                    setTimer.invoke(infoHelper, 5000);
                } catch (Throwable e) {
                }

                Method initSdk = idSupplierCls.getDeclaredMethod("InitSdk", Context.class, boolean.class, IIdentifierListener.class);
                initSdk.setAccessible(true);
                // the listener reads the OAID from the IdSupplier handed to its callback
                IIdentifierListener idListener = (IIdentifierListener) Proxy.newProxyInstance(IIdentifierListener.class.getClassLoader(), new Class[]{IIdentifierListener.class}, new InvocationHandler() {

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            // Inspects any callback whose name contains "Support". Each argument
                            // whose first interface name contains "IdSupplier" has getOAID called
                            // on it, and the result is written to the shared oaid field. A null
                            // argument or one with no interfaces throws here, and the catch
                            // absorbs it.
                            if (method.getName().contains("Support") && args != null && args.length > 0) {
                                for (Object arg : args) {
                                    Class<?>[] cmArray = arg.getClass().getInterfaces();
                                    if (cmArray[0].getName().contains("IdSupplier")) {
                                        Method getIds = cmArray[0].getDeclaredMethod("getOAID");
                                        getIds.setAccessible(true);
                                        oaid = (String) getIds.invoke(arg);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                        return null;
                    }
                });
                // oaid is returned right after this call, holding whatever the listener has stored
                // by then.
                initSdk.invoke(infoHelper, mContext, true, idListener);
            }
        } catch (Throwable e) {
        }
        return oaid;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneImei(Context context) {
        if (context == null)
            return "";

        // From API 29 this returns "" without asking the system. APIs 26 to 28 use getImei, and
        // older versions use getDeviceId.
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        Application application = null;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (application != null) {
            return application;
        }

        try {
            application = (Application) Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }


    @SuppressLint("HardwareIds")
    public String getPhoneMac(Context context) {
        String macAddress = "";
        if (context == null) {
            return macAddress;
        }
        // Chooses the source by API level: below 23 it reads WifiInfo, at exactly 23 it reads the
        // wlan0 address file, and from 24 it reads the wlan0 network interface.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            macAddress = getMacDefault(context);
        } else if (android.os.Build.VERSION.SDK_INT < 24) {
            macAddress = getMacSerial();
        } else {
            macAddress = getMacFromHardware();
        }

        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String getMacDefault(Context context) {
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                // Upper-cased so it matches the uppercase hex format that getMacFromHardware
                // produces.
                mac = mac.toUpperCase(Locale.ENGLISH);
            }
        } catch (Throwable e) {
        }
        return mac;
    }

    public static String getMacFromHardware() {
        String mac = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 counts; if there is none, the loop ends and "" is
                // returned.
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A
                        // and 0xFF give "0A:FF:". The trailing colon is removed below, leaving
                        // "0A:FF".
                        res1.append(String.format("%02X:", b));
                    }

                    // Guards the delete for an empty address array, where nothing was appended.
                    if (!TextUtils.isEmpty(res1)) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Throwable e) {
        }
        return mac;
    }

    public static String getMacSerial() {
        String mac = "";
        try {
            // Returns the first line the command prints, trimmed. If it prints nothing, readLine
            // gives null, the loop ends and "" is returned.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (null != line) {
                line = input.readLine();
                if (null != line) {
                    return line.trim();
                }
            }
        } catch (Throwable e) {
        }
        return mac;
    }


}
