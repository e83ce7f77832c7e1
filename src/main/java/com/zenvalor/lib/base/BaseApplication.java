/*
 * Publishes the running application through static fields. attachBaseContext fills them with the
 * application object itself as early as possible, and onCreate sets them again, switching the two
 * Context fields to getApplicationContext. All four fields are null until attachBaseContext runs.
 */
package com.zenvalor.lib.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the lib layer. It keeps the running application in statics that code
 * without a Context of its own reads; the app's Application extends it.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Context context;
    public static Context appContext;
    public static Application gApp;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early so ContentProviders and attachBaseContext code of subclasses see them.
        instance = this;
        gApp = this;
        context = this;
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        gApp = this;
        context = getApplicationContext();
        appContext = getApplicationContext();
    }
}
