/*
 * Holds SDK-wide settings and device identifiers in a single process-wide instance. init must run
 * first: it stores the application context, the phone-state flag and an optional IdProvider, then
 * starts the MSA OAID SDK by reflection with a dynamic-proxy listener. Each identifier getter
 * caches its value, asks the provider while the cache is empty, and for raw identifiers falls back
 * to reading the device, some of these reads gated by canUsePhoneState. getCustomId picks the
 * first non-empty identifier or derives a 16-character MD5 fragment from the Android ID and a MAC.
 * The getters return empty strings rather than null.
 */
package com.lansara.sdk.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.syvaren.sdk.ss.IdentifierInvocationHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Random;

@Keep
public class ConfigHelper {
    public Context mContext;
    public IdProvider mIDProvider;
    /**
     * Defaults to true but init overwrites it; it gates the device reads for IMEI, IMSI and OAID
     * and decides whether generateImei uses the real or a random MAC.
     */
    public boolean canUsePhoneState = true;
    public boolean canReadLocation = true;
    public boolean isMultiProcess = true;
    public boolean withLog = false;
    public boolean debug = false;
    public String mImei;
    public String mOaid;
    public String mAndroidId;
    public String mImsi;
    /**
     * Last value chosen by getCustomId; it is kept across calls and reused only when all four
     * source identifiers come back empty.
     */
    public String mCustomImei;
    public String mMac;
    public String mIdfa;
    public String mImeiMD5;
    public String mOaidMD5;
    public String mAndroidIdMD5;
    public String mImsiMD5;
    public String mMacMD5;
    public String mIdfaMD5;
    public String token = "";
    // 是否允许写入文件
    public boolean enableWrite = true;
    public boolean safeMode = true;

    /**
     * getPhoneOaid invokes mGetOaidMethod on mIdSupplier and returns an empty string until both
     * are non-null; neither field is assigned in this class.
     */
    public Object mIdSupplier;
    public Method mGetOaidMethod;


    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time
     * InstanceHolder is touched.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ConfigHelper INSTANCE = new ConfigHelper();

        public static ConfigHelper getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static ConfigHelper getInstance() {
        return ConfigHelper.InstanceHolder.getInstance();
    }

    public interface IdProvider {

        String getImei();

        String getImsi();

        String getMac();

        String getOaid();

        String getAndroidId();

        String getIdfa();

        String getImeiMD5();

        String getImsiMD5();

        String getMacMD5();

        String getOaidMD5();

        String getAndroidIdMD5();

        String getIdfaMD5();

        Location getLocation();
    }


    public static void init(Context context, boolean state, IdProvider idProvider) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not null");
        }
        ConfigHelper config = getInstance();
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // an Activity alive.
        config.mContext = context.getApplicationContext();
        config.canUsePhoneState = state;
        config.mIDProvider = idProvider;
        // Must come after mContext is set, because initOaidHelper passes the field, not its
        // parameter, to the MSA SDK.
        config.initOaidHelper(config.mContext);
    }

    private void initOaidHelper(Context context) {

        if (context == null) return;
        try {
            // Looked up by name so the MSA library stays optional; when the class or method is
            // absent the exception is printed and OAID simply stays unavailable.
            Class<?> clazz = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            Method method = clazz.getDeclaredMethod("InitSdk", Context.class, Boolean.class, IIdentifierListener.class);
            method.setAccessible(true);

            ClassLoader loader = IIdentifierListener.class.getClassLoader();
            Class<?>[] interfaces = new Class<?>[]{IIdentifierListener.class};

            InvocationHandler invocationHandler = new IdentifierInvocationHandler(this);

            // The proxy implements IIdentifierListener and routes every callback to
            // IdentifierInvocationHandler, which holds this ConfigHelper.
            Object idWrapper = Proxy.newProxyInstance(loader, interfaces, invocationHandler);
            method.invoke(clazz.newInstance(), mContext, true, idWrapper);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canUsePhoneState() {
        return canUsePhoneState;
    }

    public boolean canReadLocation() {
        return canReadLocation;
    }

    public boolean isMultiProcess() {
        return isMultiProcess;
    }
    public boolean isWithLog() {
        return withLog;
    }
    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableWrite() {
        return enableWrite;
    }

    public boolean isSafeMode() {
        return safeMode;
    }

    public String getToken() {
        return token;
    }

    public void setCanReadLocation(boolean flag) {
        canReadLocation = flag;
    }
    public void setMultiProcess(boolean flag) {
        isMultiProcess = flag;
    }
    public void setWithLog(boolean flag){
        withLog = flag;
        // Mirrors the flag into the static SdkConfig.logEnabled so code reading that field sees
        // the same setting.
        SdkConfig.logEnabled = flag;
    }
    public void setDebug(boolean flag){
        debug = flag;
    }

    public void setEnableWrite(boolean enableWrite) {
        this.enableWrite = enableWrite;
    }

    public void setSafeMode(boolean safeMode) {
        this.safeMode = safeMode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAndroidId() {
        // An empty string counts as missing, so empty provider or device results are retried on
        // every call instead of cached; unlike IMEI, this fallback ignores canUsePhoneState.
        if (TextUtils.isEmpty(mAndroidId)) {
            if (mIDProvider != null) {
                mAndroidId = mIDProvider.getAndroidId();
            }
            if (TextUtils.isEmpty(mAndroidId)) {
                mAndroidId = getPhoneAndroidId(mContext);
            }
        }
        return mAndroidId == null ? "" : mAndroidId;
    }

    public String getAndroidIdMD5() {
        // MD5 variants come only from the provider; nothing is hashed locally, so with no provider
        // they are always empty.
        if (TextUtils.isEmpty(mAndroidIdMD5)) {
            if (mIDProvider != null) {
                mAndroidIdMD5 = mIDProvider.getAndroidIdMD5();
            }
        }
        return mAndroidIdMD5 == null ? "" : mAndroidIdMD5;
    }

    public String getImei() {
        if (TextUtils.isEmpty(mImei)) {
            if (mIDProvider != null) {
                mImei = mIDProvider.getImei();
            }
            // The device read runs only with phone-state access allowed; otherwise an empty
            // provider value leaves the result empty.
            if (TextUtils.isEmpty(mImei) && canUsePhoneState) {
                mImei = getPhoneImei(mContext);
            }
        }
        return mImei == null ? "" : mImei;
    }

    public String getImeiMD5() {
        if (TextUtils.isEmpty(mImeiMD5)) {
            if (mIDProvider != null) {
                mImeiMD5 = mIDProvider.getImeiMD5();
            }
        }
        return mImeiMD5 == null ? "" : mImeiMD5;
    }

    public String getOaid() {
        if (TextUtils.isEmpty(mOaid)) {
            if (mIDProvider != null) {
                mOaid = mIDProvider.getOaid();
            }
            if (TextUtils.isEmpty(mOaid) && canUsePhoneState) {
                mOaid = getPhoneOaid();
            }
        }
        return mOaid == null ? "" : mOaid;
    }

    public String getOaidMD5() {
        if (TextUtils.isEmpty(mOaidMD5)) {
            if (mIDProvider != null) {
                mOaidMD5 = mIDProvider.getOaidMD5();
            }
        }
        return mOaidMD5 == null ? "" : mOaidMD5;
    }

    public String getImsi() {
        if (TextUtils.isEmpty(mImsi)) {
            if (mIDProvider != null) {
                mImsi = mIDProvider.getImsi();
            }
            if (TextUtils.isEmpty(mImsi) && canUsePhoneState) {
                mImsi = getPhoneImsi(mContext);
            }
        }
        return mImsi == null ? "" : mImsi;
    }

    public String getImsiMD5() {
        if (TextUtils.isEmpty(mImsiMD5)) {
            if (mIDProvider != null) {
                mImsiMD5 = mIDProvider.getImsiMD5();
            }
        }
        return mImsiMD5 == null ? "" : mImsiMD5;
    }

    public String getMac() {
        if (TextUtils.isEmpty(mMac)) {
            if (mIDProvider != null) {
                mMac = mIDProvider.getMac();
            }
            // The MAC fallback is not gated by canUsePhoneState, unlike IMEI, IMSI and OAID.
            if (TextUtils.isEmpty(mMac)) {
                mMac = getPhoneMac(mContext);
            }
        }
        return mMac == null ? "" : mMac;
    }

    public String getMacMD5() {
        if (TextUtils.isEmpty(mMacMD5)) {
            if (mIDProvider != null) {
                mMacMD5 = mIDProvider.getMacMD5();
            }
        }
        return mMacMD5 == null ? "" : mMacMD5;
    }

    public String getIdfa() {
        if (TextUtils.isEmpty(mIdfa)) {
            if (mIDProvider != null) {
                mIdfa = mIDProvider.getIdfa();
            }
        }
        return mIdfa == null ? "" : mIdfa;
    }

    public String getIdfaMD5() {
        if (TextUtils.isEmpty(mIdfaMD5)) {
            if (mIDProvider != null) {
                mIdfaMD5 = mIDProvider.getIdfaMD5();
            }
        }
        return mIdfaMD5 == null ? "" : mIdfaMD5;
    }

    public Location getLocation() {
        // No device fallback here: without a provider the location is null, and canReadLocation is
        // not consulted.
        if (mIDProvider == null) {
            return null;
        }
        return mIDProvider.getLocation();
    }

    public String getCustomId() {
        String imei = getImei();
        String oaid = getOaid();
        String androidId = getAndroidId();
        String imsi = getImsi();

        // Priority is IMEI, then OAID, then Android ID, then IMSI; e.g. an empty IMEI with OAID
        // "abc" sets the id to "abc" even if an Android ID also exists.
        if (!TextUtils.isEmpty(imei)) {
            mCustomImei = imei;
        } else if (!TextUtils.isEmpty(oaid)) {
            mCustomImei = oaid;
        } else if (!TextUtils.isEmpty(androidId)) {
            mCustomImei = androidId;
        } else if (!TextUtils.isEmpty(imsi)) {
            mCustomImei = imsi;
        }

        // Reached only when all four sources are empty and no earlier id was stored, so a
        // generated value is kept for later calls in that same situation.
        if (TextUtils.isEmpty(mCustomImei)) {
            mCustomImei = generateImei(mContext);
        }
        return mCustomImei;
    }

    public String generateImei(Context context) {
        try {
            String macAddr = "";
            // With phone state allowed the real MAC is read; otherwise six random bytes form a
            // fake one that differs on every call.
            if (canUsePhoneState) {
                macAddr = getPhoneMac(context);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    // toHexString adds no padding, so a byte of 10 becomes "A" and segments can be
                    // one or two characters, e.g. "A:FF:3:…".
                    stringBuilder.append(Integer.toHexString(new Random().nextInt(256)));
                    if (i != 5) {
                        stringBuilder.append(":");
                    }
                }
                macAddr = stringBuilder.toString().toUpperCase();
            }
            StringBuilder sbImei = new StringBuilder();
            // The Android ID comes first and the MAC is appended only when non-empty, and the
            // joined string is then hashed to 16 hex characters.
            sbImei.append(getPhoneAndroidId(context));
            if (!TextUtils.isEmpty(macAddr)) {
                sbImei.append(macAddr);
            }
            return toMD5(sbImei.toString());

        } catch (Exception e) {
            return "";
        }
    }

    // Returns the middle 16 hex characters of the MD5 digest
    public static String toMD5(String bin) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bin.getBytes());
            byte[] reference_key = md5.digest();
            StringBuilder md5_key = new StringBuilder();
            int k = 0;
            for (byte byt : reference_key) {
                k = byt;
                if (k < 0) {
                    // Shifts a signed byte into 0..255, e.g. -1 becomes 255, giving "ff".
                    k += 256;
                }
                // Pads single-digit values so each byte yields exactly two characters, e.g. 5
                // becomes "05"; the 16-byte digest therefore gives 32 characters.
                if (k < 16) {
                    md5_key.append("0");
                }
                md5_key.append(Integer.toHexString(k));
            }
            // Characters 8 through 23 of the 32-character hex string, so the result is always 16
            // lowercase hex characters.
            return md5_key.substring(8, 24);
        } catch (Exception e) {
            return "3333666633338888";
        }
    }


    @SuppressLint("HardwareIds")
    public String getPhoneAndroidId(Context context) {
        if (context == null) {
            return "";
        }

        try {
            // The Secure ANDROID_ID key is looked up through Settings.System; any exception falls
            // through to an empty string.
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {}

        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneImei(Context context) {
        String imei = "";
        if (context == null) {
            return imei;
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // API 26 and newer use getImei; older releases use getDeviceId. A missing permission
            // or null manager throws, and the catch returns an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }

        } catch (Exception e) {}
        return imei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneImsi(Context context) {
        String imsi = "";
        if (context == null) {
            return imsi;
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, such as a missing permission, leaves the empty default in place.
            imsi = tm.getSubscriberId();

        } catch (Exception e) {}
        return imsi;
    }

    @SuppressLint("HardwareIds")
    public String getPhoneMac(Context context) {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // Android 6.0 and later report the fixed value 02:00:00:00:00:00 instead of the real
            // address, so that value falls through to the interface scan.
            if (info.getMacAddress() != null && !"02:00:00:00:00:00".equals(info.getMacAddress())) {
                return info.getMacAddress();
            }
            // Only the interface named wlan0, in any case, is read; without one the method ends
            // with an empty string.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 with no hardware address ends the search at once with an empty string.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two unsigned uppercase hex digits, e.g. bytes 0x1A,
                    // 0xFF give "1A:FF:"; the trailing colon is removed next.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception e) {}

        return "";
    }

    public String getPhoneOaid() {
        String oaid = "";
        try {
            if (mIdSupplier != null && mGetOaidMethod != null) {
                // Invoked reflectively on the stored supplier; any failure, including a non-String
                // result, falls back to an empty string.
                mGetOaidMethod.setAccessible(true);
                return (String) mGetOaidMethod.invoke(mIdSupplier);
            }
        } catch (Exception e) {}
        return oaid;
    }
}
