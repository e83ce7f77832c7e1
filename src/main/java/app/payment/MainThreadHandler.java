/*
 * Static helpers around one Handler bound to the main Looper. They post or delay Runnables onto
 * the main thread, cancel them, and test whether the caller is on that thread.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postDelayed(Runnable r, long delay) {
        mainHandler.postDelayed(r, delay);
    }

    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void removeCallbacks(Runnable r) {
        if (r == null) {
            return;
        }
        mainHandler.removeCallbacks(r);
    }
}
