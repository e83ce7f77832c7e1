/*
 * Static access to one Handler on the main looper, so code on any thread can queue, delay or
 * withdraw work that runs on the UI thread.
 */
package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread (one shared Handler on the main looper).
 */
public final class Main {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Drops only queued runs not yet started, and matches by the same Runnable instance given to
     * post or postDelayed.
     */
    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    private Main() {
    }
}
