/*
 * getInstance attaches the singleton to the current application on every call. The registered
 * callbacks keep activities ordered, with the one most recently created or resumed last.
 * getTopActivity walks that list from the end and skips entries that are finishing or destroyed.
 * The list is copy-on-write, so it can be read while callbacks change it.
 */
package com.syvaren.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's own record of the host's activities, kept through lifecycle callbacks registered on
 * the application the first time it is asked for.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public final CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();
    public Application application;

    private ActivityStack() {
    }

    /** Follows the process's application (registering the callbacks on it) when it changes. */
    synchronized void attach() {
        Context context = SdkUtils.getAppContext();
        // Re-registers only when the app context is an Application other than the one held. A
        // switch unregisters from the old application and clears the list, so entries recorded
        // through it are dropped.
        if (context instanceof Application && context != application) {
            if (application != null) application.unregisterActivityLifecycleCallbacks(this);
            activities.clear();
            application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static class Holder {
        /**
         * Loading the holder class creates the instance once, on first access, under the JVM's
         * class-initialisation lock.
         */
        public static final ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        Holder.INSTANCE.attach();
        return Holder.INSTANCE;
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public Application getCurrent() {
        return application;
    }

    public Application getApplicationContext() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Removing before adding means an activity appears once and moves to the end; on a
        // copy-on-write list, each change copies the array.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // a resumed activity is the top one
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removing destroyed activities stops the list from keeping references to them.
        activities.remove(activity);
    }
}
