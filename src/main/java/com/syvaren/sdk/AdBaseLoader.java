/*
 * getFactory resolves a platform code to a package through networkPackage and loads that package's
 * initialiser by reflection. It then binds the returned factory to a page: the activity remembered
 * by attachActivity, or else the top live activity that ActivityStack reports.
 */
package com.syvaren.sdk;

import android.app.Activity;

import java.lang.reflect.Method;

/**
 * Finds the network factory for a strategy entry's platform type (9, the SDK's own API ads, has
 * none here: com.syvaren.sdk.api.ApiAdFactory is not in the sources). Each network keeps its
 * initialiser in {@code com.syvaren.sdk.<x>.o.a} (static {@code f()} gives the factory); a network
 * whose initialiser is absent yields null, which BaseAdLoader reports as 1005 so the waterfall
 * moves on.
 */
public abstract class AdBaseLoader {

    public Activity activity;

    /** Platform type (AdRequestConfig.CODE_*) to initialiser package. */
    public static String networkPackage(int adType) {
        switch (adType) {
            case AdRequestConfig.CODE_1:
                return "bq";   // 广点通
            case AdRequestConfig.CODE_2:
                return "g";    // 百青藤
            case AdRequestConfig.CODE_3:
                return "t";    // 穿山甲
            case AdRequestConfig.CODE_12:
                return "k";    // 快手
            case AdRequestConfig.CODE_22:
                return "j";    // 京准通
            case AdRequestConfig.CODE_81:
                return "h";    // 华为
            case AdRequestConfig.CODE_82:
                return "o";    // OPPO
            case AdRequestConfig.CODE_83:
                return "v";    // vivo
            case AdRequestConfig.CODE_84:
                return "m";    // 小米
            default:
                return null;
        }
    }

    public AdFactory getFactory(int adType) {
        AdFactory factory;
        String pkg = networkPackage(adType);
        // Unknown platform codes stop here, before any reflection.
        if (pkg == null) return null;
        try {
            Method f = Class.forName("com.syvaren.sdk." + pkg + ".o.a").getDeclaredMethod("f");
            factory = (AdFactory) f.invoke(null);
        } catch (Throwable ignored) {
            return null;
        }
        if (factory != null) {
            // The stored activity wins over the stack, so a loader keeps its page even after
            // another page comes to the top; with neither, onAttachContext gets null.
            Activity host = activity != null ? activity : ActivityStack.getInstance().getTopActivity();
            factory.onAttachContext(host);
        }
        return factory;
    }

    /** Remembers the page the entry was loaded for, so later loads of this loader use it too. */
    public void attachActivity(Activity activity, AdRequestConfig config) {
        // A null activity keeps the earlier one rather than clearing it.
        if (activity != null) {
            this.activity = activity;
        }
    }
}
