// Stand-in for Toaster (com.hjq.toast, not served here): shows the text in an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        // When init was not called, this stub takes the application from ActivityThread by
        // reflection, unlike Toaster, which throws an IllegalStateException until init is called.
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // No application yet: nothing can be shown.
            }
        }
        return application;
    }

    public static void show(CharSequence text) {
        final Context context = context();
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    public static void show(int id) {
        Context context = context();
        if (context != null) {
            show(context.getString(id));
        }
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }
}
