/*
 * Holds process-wide static state: the application context, a per-process session id, debug, test
 * and enabled flags, a main-thread handler and a lazily started background handler. init must run
 * before getContext, getApplication or getWorkHandler, which otherwise throw
 * IllegalStateException. setDebug and setTestMode pass their flag on to Logger and ServiceBridge,
 * while setEnabled only stores it.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

import app.bridge.ServiceBridge;
import app.device.AndroidUtils;
import app.lifecycle.LifecycleTracker;

public final class WaterfallLoader {
    public static Context context;
    public static boolean debugEnabled;
    public static Handler workHandler;
    /**
     * Created when the class loads and bound to the main looper, so it does not depend on init.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String sessionId;
    public static boolean testEnabled;
    /**
     * Enabled by default until setEnabled(false) is called.
     */
    public static boolean enabled = true;

    public static String getSessionId() {
        return sessionId;
    }

    public static void checkInitialized() {
        if (context == null) {
            throw new IllegalStateException("MimoSdk & GlobalHolder must init before using");
        }
    }

    public static void init(Context ctx) {
        // The first init wins; later calls keep the stored context.
        if (context == null) {
            context = !(ctx instanceof Application) ? AndroidUtils.getAppContext(ctx) : ctx;
        }
        // Generated once and then kept for later init calls.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        // Registration runs on every init call whose stored context is an Application.
        if (context instanceof Application) {
            LifecycleTracker.register((Application) context);
        }
    }

    public static void setDebug(boolean enabled) {
        debugEnabled = enabled;
        Logger.setDebug(enabled);
        ServiceBridge.setDebug(enabled);
    }

    public static Application getApplication() {
        checkInitialized();
        // If the stored context is not an Application, its application context is cast instead.
        return (Application) (!(context instanceof Application) ? context.getApplicationContext() : context);
    }

    public static Context getContext() {
        checkInitialized();
        return context;
    }

    public static void setEnabled(boolean enabled) {
        WaterfallLoader.enabled = enabled;
    }

    public static void setTestMode(boolean enabled) {
        testEnabled = enabled;
        ServiceBridge.setTestMode(enabled);
    }

    public static Handler getWorkHandler() {
        checkInitialized();
        if (workHandler == null) {
            synchronized (WaterfallLoader.class) {
                if (workHandler == null) {
                    // The thread name carries the package name, so the worker thread is
                    // identifiable per app.
                    HandlerThread ht = new HandlerThread("zeus-bg-task-" + context.getPackageName());
                    if (!ht.isAlive()) {
                        ht.start();
                    }
                    // getLooper blocks until the new thread has prepared its looper, so the
                    // handler is ready when returned.
                    workHandler = new Handler(ht.getLooper());
                }
            }
        }
        return workHandler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isTestMode() {
        return testEnabled;
    }
}
