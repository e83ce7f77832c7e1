/*
 * Process-wide singleton that gathers device and app parameters and serialises them into a
 * JSONObject with short keys. The constructor runs once and records whether three specific
 * packages are installed. Each getJson call first fills in identifiers that are still empty (IMEI,
 * Android ID, MAC, OAID), refreshes the app version and screen metrics, and only then builds the
 * object. It also adds ad-SDK versions read through HostInfo. Fields that nothing here assigns,
 * such as imsi, ua, latitude and installed, are emitted with their current values, which are the
 * defaults unless outside code sets the public fields.
 */
package com.zenvalor.base.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import device.DeviceInfo;

import org.json.JSONObject;

import app.account.UserSession;

public class HostParam {

    /**
     * Reachable only through getInstance, so the three install checks run once per process, and
     * later installs or removals are not reflected.
     */
    private HostParam(Context context) {
        ita = checkInstalled(context, "com.eg.android.AlipayGphone") ? 1 : 0;
        itw = checkInstalled(context, "com.tencent.mm") ? 1 : 0;
        itq = checkInstalled(context, "com.tencent.mobileqq") ? 1 : 0;
    }

    public boolean checkInstalled(Context context, String paramString) {
        try {
            // getApplicationInfo throws when the package is unknown, so reaching the return means
            // it was found; any exception counts as not installed.
            context.getPackageManager().getApplicationInfo(paramString, 8192);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取设备标识码
     */
    private void getAndroidId(Context context) {
        // Fetched only while empty, so an empty result from DeviceInfo is retried on the next
        // getJson call, and a non-empty value is kept for the rest of the process.
        if (TextUtils.isEmpty(this.aId)) {
            this.aId = DeviceInfo.getAndroidId(context);
        }
    }

    /**
     * 获取APP的包名、版本号
     */
    private void getAppInfo(Context context) {
        try {
            // Reread on every getJson call. A failure prints the stack trace and leaves the
            // previous, or default, values in place.
            PackageInfo pi = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            this.ver = pi.versionName;
            this.versionCode = pi.versionCode;
            this.pkg = pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取分辨率信息
     */
    private void getDpi() {
        // Reads the system display metrics. Despite its name, dpi ends up as the resolution
        // string, for example 1080 and 2340 become "1080X2340", while ppi holds densityDpi.
        this.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        this.ppi = Resources.getSystem().getDisplayMetrics().
                densityDpi;
        this.dpi = this.width + "X" + this.height;
    }

    /**
     * 获取imei设备标识码
     */
    private void getImei(Context context) {
        if (TextUtils.isEmpty(this.imei)) {
            this.imei = DeviceInfo.getImei(context);
        }
    }

    public static HostParam getInstance(Context context) {
        // The Context from the first call drives the install checks; contexts passed later are
        // used only inside getJson.
        if (sMe == null) {
            sMe = new HostParam(context);
        }
        return sMe;
    }

    /**
     * 获取手机网卡信息
     */
    private void getMac(Context context) {
        if (TextUtils.isEmpty(this.mac)) {
            this.mac = DeviceInfo.getMac(context);
        }
    }

    private void getOaid(Context context) {
        // Takes the OAID from UserSession only while the cached value is empty, so once a value is
        // set it is never refreshed.
        if (!TextUtils.isEmpty(this.oaid)) {
            return;
        }
        this.oaid = UserSession.getInstance().getOaid();
    }

    private String setReplace(String s) {
        // Removes every space, so "Pixel 7" becomes "Pixel7".
        s = s.replace(" ", "");
        return s;
    }

    @SuppressLint("HardwareIds")
    public JSONObject getJson(Context context) {
        // These fill-in calls must come before the puts below, otherwise the JSON would carry
        // stale or empty values.
        this.getImei(context);
        this.getAndroidId(context);
        this.getAppInfo(context);
        this.getMac(context);
        this.getOaid(context);
        this.getDpi();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("o", 1);
            jsonObject.put("ov", this.apilevel);
            jsonObject.put("ie", this.imei);
            jsonObject.put("is", this.imsi);
            jsonObject.put("oi", this.oaid);
            jsonObject.put("if", "");
            jsonObject.put("aid", this.aId);
            jsonObject.put("h", this.height);
            jsonObject.put("w", this.width);
            jsonObject.put("dt", 1);
            jsonObject.put("pp", this.ppi);
            jsonObject.put("so", 0);
            // "bd" and "man" both carry the manufacturer value.
            jsonObject.put("bd", this.mani);
            jsonObject.put("ci", this.cellid);
            jsonObject.put("ma", this.mac);
            jsonObject.put("man", this.mani);
            jsonObject.put("mod", this.model);
            jsonObject.put("dp", this.dpi);
            jsonObject.put("pn", this.pkg);
            jsonObject.put("vc", this.versionCode);
            jsonObject.put("vn", this.ver);
            jsonObject.put("ppn", this.sdkName);
            jsonObject.put("pvc", this.sdkVersion);
            // Both SDK versions are looked up by reflection on every call and come back as "" when
            // the classes are absent.
            jsonObject.put("gv", HostInfo.getGDTVersion());
            jsonObject.put("bv", HostInfo.getBDVersion());
            jsonObject.put("co", this.carris);
            jsonObject.put("ua", this.ua);
            jsonObject.put("la", this.latitude);
            jsonObject.put("ln", this.longitude);
            jsonObject.put("it", this.installed);
            jsonObject.put("ita", ita);
            jsonObject.put("itw", itw);
            jsonObject.put("itq", itq);
        } catch (Exception e) {
            // If a put throws, the object is returned with only the keys added before the failure.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging the instance shows none of its fields.
        return "";
    }

    private static HostParam sMe;

    /**
     * Build values are captured once, when the singleton is constructed.
     */
    public String model = Build.MODEL;
    public String mani = Build.MANUFACTURER;
    /**
     * The API level is kept as a string, for example "30".
     */
    public String apilevel = Build.VERSION.SDK_INT + "";
    public String imsi = "";
    public String imei = "";
    public String mac = "";
    public String dpi = "";
    public String seriol = "";
    public String aId = "";
    public String ua = "";

    //app
    public String pkg = "";
    public String ver = "";
    public int versionCode = 0;
    //geo
    public String latitude = "";
    public String longitude = "";

    public String sdkVersion = "";
    public String sdkName = "";
    public String oaid = "";
    public String cellid = "";
    public String installed = "";
    /**
     * Stays 0 unless set from outside; it is written under the "co" key.
     */
    public int carris = 0;

    public int width = 0;
    public int height = 0;
    public int ppi = 0;

    // 支付宝、微信、QQ 是否已安装
    public int ita = 0;
    public int itw = 0;
    public int itq = 0;
}
