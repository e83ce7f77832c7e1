/*
 * Keeps one process-wide holder of the Application: it returns the instance given to
 * setApplication and, when none was set, fetches it through reflection on the framework's
 * ActivityThread and caches the result.
 */
package app.refresh.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.account.ActivityStack;

/**
 * 上下文
 */
public class AppContext {

    public static AppContext instance;
    public Application application;

    public static AppContext getInstance(){
        if(instance == null){
            synchronized (AppContext.class){
                if(instance == null){
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    public Application getApplication(){
        if(application != null){
            return application;
        }
        // Reflects on the hidden ActivityThread class; on failure the field stays null and null is
        // returned, so the lookup runs again on the next call.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            application = (Application) app;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    /**
     * Replaces any cached or reflected instance.
     */
    public void setApplication(Application application){
        this.application = application;
    }

    public Context getContext(){
        return getApplication();
    }

    public Activity getTopActivity(){
        return ActivityStack.getInstance().getTopActivity();
    }
}
