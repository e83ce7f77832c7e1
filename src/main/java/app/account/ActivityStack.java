/*
 * Tracks the app's activities through the lifecycle callbacks that init registers. Every created
 * activity is appended to activityStack and removed when destroyed, while startedActivities holds
 * those between start and stop. currentActivity follows the latest create or resume, and
 * visibleActivity the latest resume. Each is cleared when that activity is destroyed or stopped.
 * The finish helpers walk activityStack and finish the matching activities. When the last started
 * activity stops without finishing or rotating, the next start counts as a return from the
 * background and asks for the warm-start ad.
 */
package app.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.module.pexin.loader.ADConfigLoader;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered by creation, so the last element is the most recently created activity still alive.
     * Copy-on-write lets the finish loops below remove entries while they iterate over a snapshot,
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Activity> activityStack;

    /**
     * Holds each activity between onActivityStarted and onActivityStopped at most once, and is
     * empty while no activity of the app is started.
     */
    public final CopyOnWriteArrayList<Activity> startedActivities;
    public Application application;
    /**
     * Set on create and on resume, and cleared only when that same activity is destroyed, so it
     * can point to a stopped but still living activity.
     */
    public Activity currentActivity;
    /**
     * Set on resume and cleared when that same activity stops, so it is null while nothing of the
     * app is in the foreground.
     */
    public Activity visibleActivity;
    /** Set when the last started activity stopped while staying alive: the app went to the background. */
    private boolean inBackground;

    public ActivityStack() {
        activityStack = new CopyOnWriteArrayList<>();
        startedActivities = new CopyOnWriteArrayList<>();
    }

    public static volatile ActivityStack sInstance;

    /**
     * Double-checked locking on the volatile field creates one shared instance. That instance only
     * receives callbacks after init is called on it.
     */
    public static ActivityStack getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStack.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStack();
                }
            }
        }

        return sInstance;
    }

    /**
     * Returns the most recently created activity still listed, which need not be the one on
     * screen, or null when none is tracked.
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every tracked activity before killing the own process. Exceptions thrown in either
     * step are caught and ignored.
     */
    public void exitApp() {
        try {
            finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {

        }
    }

    /**
     * Finishes only the first activity whose runtime class equals the given one exactly, so
     * subclasses do not match. Activities that are already finishing are not skipped.
     */
    public void finishActivity(Class<? extends Activity> activityClass) {
        if (activityClass == null) return;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
                activityStack.remove(activity);
                break;
            }
        }
    }

    /**
     * Unlike finishActivity, this finishes every live match of the simple class name, so two
     * instances of the same page both close.
     */
    public void finishActivityByName(String name) {
        if (TextUtils.isEmpty(name)) return;

        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()
                    && activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public void finishAllActivities() {
        // Passing a null varargs array makes clazz null, so nothing is retained and every live
        // activity is finished.
        finishAllActivitiesExcept((Class<? extends Activity>) null);
    }

    /**
     * Returns the earliest-created live activity with that simple name and skips any that are
     * finishing.
     */
    public Activity getActivityByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()
                    && activity.getClass().getSimpleName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    @SafeVarargs
    public final void finishAllActivitiesExcept(Class<? extends Activity>... clazz) {
        for (Activity activity : activityStack) {
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            boolean retainFlag = false;
            if (clazz != null) {
                for (Class<? extends Activity> cls : clazz) {
                    if (activity.getClass().equals(cls)) {
                        retainFlag = true;
                    }
                }
            }
            if (retainFlag) {
                continue;
            }
            activity.finish();
            activityStack.remove(activity);
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取onResume的Activity
     */
    @Nullable
    public Activity getResumedActivity() {
        return visibleActivity;
    }

    public CopyOnWriteArrayList<Activity> getStartedActivities() {
        return startedActivities;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Must run before the callbacks, getApplication or restartApp are relied on. Calling it twice
     * registers the callbacks twice.
     */
    public void init(Application context) {
        application = context;
        context.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Unlike getActivityByName, this also counts activities that are already finishing.
     */
    public final boolean hasActivityNamed(String name) {
        if (TextUtils.isEmpty(name)) return false;

        boolean match = false;
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(name)) {
                match = true;
                break;
            }
        }
        return match;
    }

    public void addStartedActivity(Activity activity) {
        boolean exist = false;
        // An identity comparison keeps each activity in the list only once, even if it is started
        // again.
        for (Activity atv : startedActivities) {
            if (activity == atv) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            startedActivities.add(activity);
        }
    }

    public void removeStartedActivity(@NonNull Activity removeActivity) {
        for (Activity activity : startedActivities) {
            if (removeActivity != null && removeActivity == activity) {
                startedActivities.remove(removeActivity);
                break;
            }
        }
    }

    /**
     * Starts the launch activity with CLEAR_TOP from the application context, then finishes
     * everything and kills the process. The launch has to come first, because nothing after
     * exitApp runs once the process is killed.
     */
    public void restartApp() {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        application.startActivity(intent);
        exitApp();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A newly created activity becomes current at once, before it resumes.
        activityStack.add(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityStack.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        visibleActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
    }

    /**
     * Coming back to the foreground (an activity starts after the app went to the background) asks
     * for the warm-start ad over the page the app comes back to; it shows when the strategy's rate hits.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The flag is cleared before the ad request, so only the first start after returning from
        // the background asks for the ad.
        if (inBackground) {
            inBackground = false;
            ADConfigLoader.getInstance().showHotSplash(activity);
        }
        addStartedActivity(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Clears only when the stopping activity is still the visible one, since another activity
        // may have resumed already.
        if (visibleActivity == activity) {
            visibleActivity = null;
        }
        removeStartedActivity(activity);
        // Recomputed on every stop. Going from page A to page B starts B before A stops, so the
        // list is not empty. Rotation and backing out of the last page are excluded by the two
        // checks. Pressing Home leaves the list empty with A still alive, which sets the flag.
        inBackground = startedActivities.isEmpty() && !activity.isFinishing() && !activity.isChangingConfigurations();
    }
}
