/*
 * Holds an Android Application reference that the caller supplies and offers empty lifecycle hooks
 * for subclasses to override; getMApplication returns null until setApplication runs.
 */
package app;

import android.app.Application;
import android.content.res.Configuration;

public abstract class BaseApp {

    private Application mApplication;

    public Application getMApplication() {
        return mApplication;
    }

    public void setApplication(Application application){
        mApplication = application;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void onCreate() {
    }

    public void onLowMemory() {
    }

    public void OnTerminate() {
    }
}
