/*
 * Keeps a weak reference to the activity that is currently resumed, updated by activity callbacks
 * once register has been called with the Application. Before registration, and between a pause and
 * the next resume, the reference holds nothing, so readers must check get() for null.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities once registered and remembers the one in front.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so a finished activity can still be collected; volatile, so readers on other threads
     * see the latest reference.
     */
    public static volatile WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    /**
     * Each call registers another tracker, and all of them write the same static field.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new LifecycleTracker());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A new reference object is assigned rather than changing the old one, so readers always
        // see a complete value.
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the one remembered. If activity A's pause comes
        // after activity B's resume, B stays remembered.
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
