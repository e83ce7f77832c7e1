/*
 * Static Android helpers with no shared state. They cover getting the Application through hidden
 * framework classes by reflection, finding the largest window root view, screen size and dp/px
 * conversion, and moving a view into a wrapper and back. They also cover visible percentage, Wi-Fi
 * state, package and intent queries, weighted random choice and file names derived from URLs. Many
 * of them swallow exceptions and return a default such as null, 0 or false.
 */
package com.syvaren.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class SdkUtils {

    /**
     * 获取应用程序上下文
     */
    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        // Tries ActivityThread.currentApplication first, then AppGlobals.getInitialApplication.
        // Returns null if both fail.
        Application application = null;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }


    /**
     * 获取窗口中面积最大的根ViewGroup
     *
     * @return viewGroup
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static ViewGroup getTopViewGroup() {
        try {
            // Reads the private mViews list of window root views in this process and keeps the
            // ViewGroup with the largest measured area. The comparison is strict and starts at 0,
            // so unmeasured roots are never picked and ties keep the earlier view. For example, a
            // 1080x2340 root beats a 1080x600 one, and with no candidate the result is null.
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Object instance = clazz.getDeclaredMethod("getInstance").invoke(null);
            Field mViewsField = clazz.getDeclaredField("mViews");
            mViewsField.setAccessible(true);
            List<View> views = (List) mViewsField.get(instance);
            ViewGroup topViewGroup = null;
            int maxArea = 0;
            if (views != null) {
                for (View view : views) {
                    if (view instanceof ViewGroup) {
                        int area = view.getMeasuredWidth() * view.getMeasuredHeight();
                        if (maxArea < area) {
                            topViewGroup = (ViewGroup) view;
                            maxArea = area;
                        }
                    }
                }
            }
            return topViewGroup;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    /**
     * 根据指定包名，启动其他App;
     *
     * @param context       上下文信息
     * @param appPackageStr 指定包名
     * @return 是否启动成功
     */
    public static boolean launchApp(Context context, String appPackageStr) {
        try {
            PackageManager pkgMag = context.getApplicationContext().getPackageManager();
            // getLaunchIntentForPackage returns null for a package with no launcher activity. The
            // resulting exception is caught, and the method returns false.
            Intent startIntent = pkgMag.getLaunchIntentForPackage(appPackageStr);
            // NEW_TASK is needed because the context may not be an Activity.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startIntent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 版本代码
     */
    public static int getVersionCode(Context context, String appPackageStr) {
        // Returns 0 when the package is not found; other exceptions are not caught here.
        int versionCode = 0;
        try {
            PackageManager pkgMag = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pkgMag.getPackageInfo(appPackageStr, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 用wrapper包裹view
     */
    public static void wrapViewWith(ViewGroup wrapper, View view) {
        // The wrapper takes the view's old index and layout params, or match-parent for both when
        // it has none, and the view fills the wrapper. If the view has no parent, the call ends
        // silently without wrapping.
        try {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            int idx = parent.indexOfChild(view);
            if (idx >= 0) {
                parent.removeViewInLayout(view);
            } else {
                idx = 0;
            }
            wrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(wrapper, idx, lp);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 去掉viewWrapper
     */
    public static void unwrapView(ViewGroup wrapper, View view) {
        // Reverses wrapViewWith. The view is removed from its current parent and the wrapper is
        // emptied. The view then takes the wrapper's index and layout params in the wrapper's
        // parent, and any failure is swallowed.
        if (wrapper == null) {
            return;
        }
        try {
            ViewGroup p1 = (ViewGroup) view.getParent();
            p1.removeViewInLayout(view);

            ViewGroup p2 = (ViewGroup) wrapper.getParent();
            ViewGroup.LayoutParams lp = wrapper.getLayoutParams();
            wrapper.removeAllViewsInLayout();
            int idx = p2.indexOfChild(wrapper);
            if (idx < 0) {
                idx = 0;
            }
            p2.removeViewInLayout(wrapper);
            p2.addView(view, idx, lp);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 检测WiFi是否可用
     */
    public static boolean isWifiConnected(Context context) {
        // Returns true whenever Wi-Fi is switched on, whether or not a network is joined, and
        // false on any exception.
        boolean isWEnabled = false;
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && wifi.isWifiEnabled()) {
                isWEnabled = true;
            }
        } catch (Throwable ignored) {
        }
        return isWEnabled;
    }

    /**
     * view的可见百分比
     */
    public static int getVisiblePercent(View view) {
        // Returns 0 for a null, non-VISIBLE or unmeasured view, or a detached one on KitKat and
        // later. Otherwise it returns the visible rectangle's area over the measured area, times
        // 100 and truncated. For example, a 1000x500 view showing 1000x250 gives 50.
        if (view == null || view.getVisibility() != View.VISIBLE || view.getMeasuredWidth() <= 0 ||
                view.getMeasuredHeight() <= 0) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !view.isAttachedToWindow()) {
            return 0;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
        int a = Math.abs(rect.right - rect.left);
        int b = Math.abs(rect.bottom - rect.top);
        return (int) ((a * b) * 1.f / (w * h) * 100);
    }

    /**
     * 是否安装该App
     *
     * @param context       上下文信息
     * @param appPackageStr 指定包名
     * @return 查询结果[true：已安装  false:未安装]
     */
    public static boolean isAppInstalled(Context context, String appPackageStr) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // Any lookup failure returns false. The flag also lets packages that were removed with
            // their data kept count as installed.
            packageManager.getApplicationInfo(appPackageStr, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * px转换dp
     */
    public static int px2dp(float pxVal) {
        // Adding 0.5 before truncating rounds to the nearest dp. For example, at density 3, 31px
        // gives 10 and 32px gives 11.
        return (int) (pxVal / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp转换px
     */
    public static int dp2px(float dpVal) {
        // The result is truncated, not rounded. For example, 10.3dp at density 3 is 30.9, which
        // gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, Resources.getSystem()
                .getDisplayMetrics());
    }

    /**
     * 按照权重随机
     *
     * @param weight 权重
     * @param total  总权重
     */
    public static boolean randomChance(int weight, int total) {
        // nextInt yields 0 to total-1, so weight+1 values pass. For example, weight 30 with total
        // 100 returns true 31% of the time, and total must be positive or nextInt throws.
        return new Random().nextInt(total) <= weight;
    }


    /**
     * 是否能处理指定的 Intent
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        try {
            PackageManager p = context.getPackageManager();
            // True when at least one activity resolves the intent; any exception gives false.
            return !p.queryIntentActivities(intent, 0).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否可以用指定Url处理 Intent
     */
    public static boolean canOpenUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return canHandleIntent(context, intent);
    }

    /**
     * 根据URL生成一个文件名
     */
    public static String getFileNameFromUrl(String key, String defaultSuffix) {
        try {
            Uri uri = Uri.parse(key);
            String[] parts = uri.getPath().split("/");
            return parts[parts.length - 1];
        } catch (Exception ignored) {
        }
        return UUID.randomUUID().toString().replaceAll("-", "") + defaultSuffix;
    }
}
