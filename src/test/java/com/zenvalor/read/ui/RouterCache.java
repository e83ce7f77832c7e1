package com.zenvalor.read.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host part of ARouter.init that Robolectric cannot do: on a device ARouter lists the classes of
 * package com.alibaba.android.arouter.routes by scanning the dex and keeps that list in the
 * SP_AROUTER_CACHE preferences for the installed version. Here the list is taken from the class path
 * and written under the same keys (ROUTER_MAP, LAST_VERSION_NAME, LAST_VERSION_CODE, as
 * LogisticsCenter and PackageUtils read them), so init loads the tables from it.
 */
final class RouterCache {

    static final String PACKAGE = "com.alibaba.android.arouter.routes";

    static Set<String> tableClasses() throws Exception {
        Set<String> names = new HashSet<>();
        String dir = PACKAGE.replace('.', '/');
        Enumeration<URL> urls = RouterCache.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files == null) continue;
                for (String f : files) {
                    if (f.endsWith(".class")) names.add(PACKAGE + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }

    static void seed(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit().putStringSet("ROUTER_MAP", tableClasses())
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    private RouterCache() {
    }
}
