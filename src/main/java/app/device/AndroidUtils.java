/*
 * Gathers device, package and display facts for an Android app: locale, region, screen size,
 * version codes, user agent, and hashed device identifiers. Identifier getters share one pattern:
 * a static volatile field is checked first, then the PropertyStore named by RECORD_NAME (created
 * lazily by getRecordStore), and only then the system source, with non-empty results written back
 * to the store. Screen sizes and the user agent are cached only in memory, using 0 or an empty
 * string as the "not loaded" marker. Most methods catch exceptions and return a sentinel (null,
 * "", -1) instead of throwing.
 */
package app.device;

import app.support.WaterfallLoader;
import app.support.Logger;
import app.support.HashUtils;
import app.support.PropertyStore;
import app.support.StringUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

@SuppressLint({"MissingPermission", "HardwareIds", "WifiManagerPotentialLeak"})
public final class AndroidUtils {

    public static final String TAG = "AndroidUtils";

    public static final  String PERMISSION_READ_PRIVILEGED_PHONE_STATE = "android.permission.READ_PRIVILEGED_PHONE_STATE";
    // getVersionCode returns this when getPackageInfo finds no package.
    public static final  int    VERSION_CODE_NOT_FOUND                 = -1;
    // getVersionCode returns this when the package exists but its application is disabled.
    public static final  int    APP_DISABLED                           = -2;
    // Name passed to the PropertyStore that keeps the hashed MAC and the raw IMEI across runs.
    public static final  String RECORD_NAME                            = "_m_rec";
    public static final  String KEY_WLAN_MAC                           = "wlan_mac";
    public static final  String KEY_IMEI                               = "imei";
    public static final  String UNKNOWN                                = "UNKNOWN";
    public static final  int    MARSHMALLOW_API                        = 23;

    // Zero means not yet measured; getMinScreenSize fills it once and never refreshes it.
    public static volatile  int minScreenSize;
    public static volatile String      imei;
    public static volatile int         maxScreenSize;
    // Holds the MD5 of the MAC, never the raw address; the value under KEY_WLAN_MAC is the hash
    // too.
    public static volatile String      hashedMac;
    public static volatile PropertyStore recordStore;
    // Empty means not yet resolved; getUserAgent retries on each call until a non-empty value is
    // stored.
    public static          String  userAgent = "";

    // Returns true only if the package has a launch intent and startActivity did not throw; a
    // missing intent and a thrown exception both give false.
    public static boolean startApp(Context context, String pkgName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            if (null != intent) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            Logger.warn(TAG, "startAppWithPackageName exception", e);
        }
        return false;
    }

    public static String getLocaleString() {
        return Locale.getDefault() == null ? "" : Locale.getDefault().toString();
    }

    // Rounds to the nearest pixel by adding 0.5 before truncating: 5 dp at density 2.75 is 13.75,
    // plus 0.5 is 14.25, so 14.
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static float getDeviceDensity(Context context) {
        // -1 is returned when reading the display metrics throws, so callers can tell failure from
        // a real density.
        float density = -1;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            Logger.warn(TAG, "getDeviceDensity exception", e);
        }
        return density;
    }

    public static String getCarrierName() {
        return ARouterHelper.getOrDefault("ro.carrier.name", "");
    }

    public static String getMiuiVersionName() {
        return ARouterHelper.getOrDefault("ro.miui.ui.version.name", UNKNOWN);
    }

    public static String getModDevice() {
        return ARouterHelper.getOrDefault("ro.product.mod_device", "");
    }
    // Prefers the application context; if the given context is null, or has no application
    // context, the argument itself is returned.
    public static Context getAppContext(Context context) {
        return context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
    }


    // Above API 28 this always reports false, so getImei can then only return an IMEI already
    // cached or stored. On API 28 the privileged permission is required only when the
    // "ro.miui.restrict_imei_p" lookup equals "1"; otherwise READ_PHONE_STATE decides.
    public static boolean hasImeiPermission(Context context) {
        if (Build.VERSION.SDK_INT > 28) {
            return false;
        }
        if (Build.VERSION.SDK_INT == 28 && "1".equals(ARouterHelper.get("ro.miui.restrict_imei_p"))) {
            return context.checkPermission(PERMISSION_READ_PRIVILEGED_PHONE_STATE,
                    Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } else {
            return context.checkPermission(Manifest.permission.READ_PHONE_STATE,
                    Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
    }

    // Returns null instead of throwing when the package is absent or the lookup fails.
    public static PackageInfo getPackageInfo(Context context, String pkgName, int flag) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, flag);
        } catch (Exception ignored) {
        }
        return packageInfo;
    }


    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo pi = getPackageInfo(context, packageName, 0);
        return pi != null && pi.applicationInfo != null;
    }

    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // On any exception the result stays "", so callers get an empty string, never null.
            androidId = HashUtils.md5Text(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {

        }
        return androidId;

    }




    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    //判断以包名命名的主进程是否处于后台
    public static boolean isMainProcess(@NonNull Application application) {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList != null && processInfoList.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info == null) {
                    continue;
                }
                String processName = info.processName;
                if (!TextUtils.isEmpty(processName) && TextUtils.equals(processName, application.getPackageName()) &&
                        info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static String getSystemLanguage() {
        // Falls back to the default Locale language only when the lookup yields an empty value.
        String language = ARouterHelper.getOrDefault("persist.sys.language", "");
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    // Returns null, not an empty string, when no IMEI is available; otherwise the MD5 of it.
    public static String getHashedImei(Context context) {
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            return HashUtils.md5Text(imei);
        }
        return null;
    }
    public static String getPackageName(Context context){
        try {
            return context.getPackageName();
        }catch (Exception ignored){
            return null;
        }
    }
    public static String getImei(Context context) {
        // Lookup order: memory field, then the record store, then TelephonyManager. Only a
        // non-empty device id is saved, so a failed read is retried on the next call.
        if (TextUtils.isEmpty(imei)) {
            PropertyStore store = getRecordStore();
            imei = store.getString(KEY_IMEI, null);
            if (TextUtils.isEmpty(imei)) {
                try {
                    // Returning here leaves the static field as read from the store, which is
                    // empty in this branch.
                    if (context == null || !hasImeiPermission(context)) {
                        return null;
                    }

                    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (manager != null) {
                        imei = manager.getDeviceId();
                    }

                    if (!TextUtils.isEmpty(imei)) {
                        store.putString(KEY_IMEI, imei);
                    }
                } catch (Exception ignored) {

                }
            }
        }
        return imei;
    }




    public static String getUserAgent() {
        if (StringUtils.isNotEmpty(userAgent)){
            return userAgent;
        }
        // Gives the current thread a Looper when it has none, before any WebView-related call runs
        // on it.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        try {
            // Before API 17 there is no static default, so a WebView is created just to read its
            // settings' user agent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                userAgent = WebSettings.getDefaultUserAgent(WaterfallLoader.getContext());
            } else {
                userAgent = new WebView(WaterfallLoader.getContext()).getSettings().getUserAgentString();
            }
        } catch (Exception ignored) {
        }
        return userAgent;
    }

    // The context argument is not used; the value comes from Build.VERSION.RELEASE.
    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getWlanMacFromInterfaces() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    // Only the interface named exactly "wlan0" is read; other interfaces are
                    // skipped.
                    if (networkInterface != null && TextUtils.equals("wlan0", networkInterface.getName())) {
                        byte[] macBytes = networkInterface.getHardwareAddress();
                        if (macBytes != null && macBytes.length > 0) {
                            StringBuilder res = new StringBuilder();
                            for (byte b : macBytes) {
                                // Each byte becomes two upper-case hex digits plus a colon; a Byte
                                // argument prints unsigned, so -85 gives "AB". Bytes 02,AB,...
                                // build "02:AB:...:".
                                res.append(String.format("%02X:", b));
                            }

                            int len = res.length();
                            if (len > 0) {
                                // Drops the trailing colon so the result is the usual
                                // colon-separated form.
                                res.deleteCharAt(len - 1);
                            }

                            return res.toString();
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    public static String getWifiMacAddress(Context context) {
        String wifiMac = null;
        try {
            // Before API 23 the address comes from WifiManager's connection info; from API 23 on
            // it is read from the network interface instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                wifiMac = wifiInfo.getMacAddress();
            } else {
                wifiMac = getWlanMacFromInterfaces();
            }
        } catch (Exception ignored) {

        }
        return wifiMac;
    }

    public static String getHashedMac(Context context) {
        // Same cache order as getImei, but the MD5 is stored instead of the raw address, so later
        // runs read the hash directly.
        if (TextUtils.isEmpty(hashedMac)) {
            PropertyStore recordStore = getRecordStore();
            hashedMac = recordStore.getString(KEY_WLAN_MAC, null);
            if (TextUtils.isEmpty(hashedMac)) {
                String macAddress = getWifiMacAddress(context);
                if (!TextUtils.isEmpty(macAddress)) {
                    hashedMac = HashUtils.md5Text(macAddress);
                    recordStore.putString(KEY_WLAN_MAC, hashedMac);
                }
            }

        }
        // Logs the hash on every call, including when it is still null.
        Logger.debug(TAG, "hashedMac: " + hashedMac);
        return hashedMac;
    }

    public static String  getRomType(){
        Logger.debugParts(TAG,"ro.miui.ui.version.name = ",ARouterHelper.get("ro.miui.ui.version.name"));
        Logger.debugParts(TAG,"ro.miui.ui.version.code = ",ARouterHelper.get("ro.miui.ui.version.code"));
        String miuiVersionName = ARouterHelper.get("ro.miui.ui.version.name");
        String miuiVersionCode = ARouterHelper.get("ro.miui.ui.version.code");
        // Returns "android" only when both lookups give null; if either one is present, the vendor
        // string is returned.
        if (miuiVersionName == null && miuiVersionCode == null) {
            return "android";
        } else {
            return "xiaomi";
        }
    }

    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // store, and the second check inside the lock stops two threads from each creating one.
    public static PropertyStore getRecordStore() {
        if (recordStore == null) {
            synchronized (AndroidUtils.class) {
                if (recordStore == null) {
                    recordStore = new PropertyStore(AndroidUtils.RECORD_NAME);
                }
            }
        }
        return recordStore;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    public static String getVersionName(Context context, String pkgName) {
        String versionName = null;
        PackageInfo packageInfo = getPackageInfo(context, pkgName, 0);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }


    // Order matters: a missing package gives -1 before the enabled check, which reads
    // applicationInfo, can run.
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfo(context, packageName, 0);
        if (packageInfo == null) {
            return VERSION_CODE_NOT_FOUND;
        }
        if (!packageInfo.applicationInfo.enabled) {
            return APP_DISABLED;
        }
        return packageInfo.versionCode;
    }

    public static String getIncrementalVersion() {
        return TextUtils.isEmpty(Build.VERSION.INCREMENTAL) ? UNKNOWN : Build.VERSION.INCREMENTAL;
    }

    public static String getRegion() {
        // Lookup order: the "ro.miui.region" entry, then the country of the first LocaleList entry
        // (API 24+), then Locale.getDefault(). An exception keeps whatever value was reached,
        // which may be "".
        String region = ARouterHelper.getOrDefault("ro.miui.region", "");
        try {
            if (TextUtils.isEmpty(region)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // LocaleList is reached through reflection, so each step (size, get(0),
                    // getCountry) is checked by type before its result is used.
                    Class clazz = Class.forName("android.os.LocaleList");

                    Method getDefaultMethod = clazz.getMethod("getDefault");
                    Object localeList = getDefaultMethod.invoke(null);

                    Method sizeMethod = localeList.getClass().getMethod("size");
                    Object count = sizeMethod.invoke(localeList);

                    if (count instanceof Integer && (int) count > 0) {
                        Method getMethod = localeList.getClass().getMethod("get", int.class);
                        Object firstLocale = getMethod.invoke(localeList, 0);

                        Method getCountryMethod = firstLocale.getClass().getMethod("getCountry");
                        Object country = getCountryMethod.invoke(firstLocale);
                        if (country instanceof String) {
                            region = (String) country;
                        }
                    }
                }
                if (TextUtils.isEmpty(region)) {
                    region = Locale.getDefault().getCountry();
                }
            }
        } catch (Exception ignored) {

        }
        return region;
    }

    public static String getCustomizedRegion() {
        return ARouterHelper.getOrDefault("ro.miui.customized.region", "");
    }

    // Uses the smaller side, so the value does not depend on rotation: 1080x2400 gives 1080 in
    // either orientation. From API 19, getRealMetrics counts the full display, including system
    // bars.
    public static int getMinScreenSize(Context context) {
        if (minScreenSize == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
                minScreenSize = Math.min(metrics.heightPixels, metrics.widthPixels);
            } else {
                minScreenSize = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                        context.getResources().getDisplayMetrics().heightPixels);
            }
        }
        return minScreenSize;
    }

    // The larger side of the same measurement; 1080x2400 gives 2400.
    public static int getMaxScreenSize(Context context) {
        if (maxScreenSize == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
                maxScreenSize = Math.max(metrics.heightPixels, metrics.widthPixels);
            } else {
                maxScreenSize = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                        context.getResources().getDisplayMetrics().heightPixels);
            }
        }
        return maxScreenSize;
    }

    public static void installApk(Context context,String path) {
        try{
            Logger.info(TAG,"installApkIntently.");
            Intent install = new Intent(Intent.ACTION_VIEW);
            // From API 24 the APK path is exposed through a FileProvider whose authority is the
            // package name plus ".fileprovider", and read permission is granted with the intent.
            // If no URI can be made, the method logs and returns without starting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                } catch (Exception e){
                    Logger.warn(TAG,"Unable to get content uri",e);
                    return;
                }
            } else {
                // Before API 24 a plain file URI is used, and no read-permission flag is added.
                install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(install);
        }catch (Exception e){
            Logger.error(TAG,"installApkIntently.",e);
        }
    }
}
