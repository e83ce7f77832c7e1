/*
 * Static wrappers that hand a tag and message straight to android.util.Log at debug, warning or
 * error level; error also logs the throwable.
 */
package support;

import android.util.Log;

/** Log of the api/http client. */
public final class ApiLogger {

    private ApiLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
