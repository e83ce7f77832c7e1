package com.zenvalor.read.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.syvaren.sdk.AppCache;
import com.zenvalor.module.pexin.function.ReaderManager;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.loader.InterstitialAdCache;
import com.zenvalor.module.pexin.loader.NativeAdCache;
import com.zenvalor.module.pexin.loader.RewardAdLoader;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.account.ActivityStack;
import app.account.UserSession;
import app.refresh.util.PreferenceStore;

/**
 * The app's Application as the tests and the start runner host it (robolectric.properties names
 * it). ARouter.init finds its route tables by scanning the app's dex, which Robolectric does not
 * have; so before the app starts, this does that host part: it writes the list the scan would give
 * (every class in com.alibaba.android.arouter.routes on the class path) where arouter-api 1.5.2
 * keeps it, the SP_AROUTER_CACHE preferences (ROUTER_MAP, with LAST_VERSION_NAME/CODE of this
 * install so that ARouter reads the list instead of scanning). Everything else is the app's own.
 */
public class HostedAppApplication extends AppApplication {

    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    /** Set when Robolectric ends this test's application, as Android would end its process. */
    private volatile boolean terminated;

    @Override
    public void onCreate() {
        // Robolectric keeps the JVM's statics from one test to the next, where Android would start
        // a new process: the session's singletons start fresh, over this app's preferences.
        PreferenceStore.instance = null;
        UserSession.sInstance = null;
        UserSession.cachedUserInfo = null;
        UserSession.cachedOaid = "";
        ActivityStack.sInstance = null;
        // the ad SDK's store, which it opens once started after consent, the ads cached for placements and
        // the reader's ad listeners (the banners of the readers before)
        AppCache.getInstance().prefs = null;
        ReaderManager.getInstance().adFreeListeners = null;
        ReaderManager.getInstance().readingListeners = null;
        NativeAdCache.getInstance().clearAll();
        InterstitialAdCache.getInstance().clearAll();
        RewardAdLoader.getInstance().clearAllCache();
        try {
            // the ad strategy and the home screen that waits for its double splash, which a new process has not loaded yet
            for (String name : new String[]{"strategy", "configData", "pendingActivity"}) {
                Field field = ADConfigLoader.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(ADConfigLoader.getInstance(), null);
            }
            // the event bus, whose subscribers (the screens of the tests before, which no test destroys) a new process has not
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeTables())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException | java.io.IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A bound service answers with its name and binder on Android; Robolectric starts no service and
        // answers null for both, which Umeng push's channel connection (a Messenger) does not take. And an
        // unbind does not call onServiceDisconnected on Android (Robolectric's does, and that callback
        // of the push channel unbinds again).
        Shadows.shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, "com.taobao.accs.data.MsgDistributeService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // A phone is on a network: the device's active network is a connected Wi-Fi one (Robolectric's
        // default is a metered mobile network of telephony type 0, which the app counts as none).
        Shadows.shadowOf((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, NetworkInfo.State.CONNECTED));
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        terminated = true;
        super.onTerminate();
    }

    /**
     * Umeng push's channel thread outlives its test and binds through an earlier test's application,
     * also between tests, before the next application has set up the bound service in onCreate, when
     * Robolectric would post the next test a connection with no name. An ended process binds nothing.
     */
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return !terminated && super.bindService(service, conn, flags);
    }

    private static Set<String> routeTables() throws java.io.IOException, URISyntaxException {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = HostedAppApplication.class.getClassLoader().getResources(ROUTES.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) continue;
            String[] files = new File(dir.toURI()).list();
            for (String f : files == null ? new String[0] : files) {
                if (f.endsWith(".class")) names.add(ROUTES + "." + f.substring(0, f.length() - 6));
            }
        }
        return names;
    }
}
