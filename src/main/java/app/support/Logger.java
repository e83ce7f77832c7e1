/*
 * Every level method funnels into write, which applies the debug gate, splits off a trailing
 * Throwable and sends the joined text to Log.println. log builds its own line and always writes at
 * debug level. debugEnabled and formatter are volatile statics shared by all threads, so a change
 * made through setDebug or by assigning formatter is seen on the next call.
 */
package app.support;

import android.util.Log;

/**
 * Log helper for the ad and helper code. Most methods take a tag and message parts; the parts are
 * joined without separators, and a Throwable given as the last part is logged as the cause.
 * log and logFormat take a format and its arguments instead; their tag comes from the formatter
 * when one is set (the calling code's location), else it is TAG.
 * Debug, verbose and info lines are written only while debug logging is on (setDebug); warnings
 * and errors are always written.
 */
public final class Logger {
    public static final String TAG = "AppLog";
    public static volatile boolean debugEnabled;
    public static volatile Formatter formatter;

    /**
     * Makes the tag of a format-style line from the stack element of the code that logged it.
     */
    public abstract static class Formatter {
        public abstract String formatElement(StackTraceElement element);
    }

    public static void log(String format, Object... args) {
        if (!debugEnabled) {
            return;
        }
        String tag = TAG;
        Formatter current = formatter;
        if (current != null) {
            // Index 0 of the trace is log itself and index 1 is its caller. That caller is
            // logFormat when the line came through it, so index 2 is used instead to reach the
            // code that called logFormat.
            StackTraceElement[] stack = new Throwable().getStackTrace();
            int caller = stack[1].getMethodName().equals("logFormat") ? 2 : 1;
            tag = current.formatElement(stack[caller]);
        }
        // With no arguments the format is logged as it is, so a message holding a percent sign is
        // never passed to String.format.
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void logFormat(String format, Object... args) {
        log(format, args);
    }

    public static void setDebug(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static void verbose(String tag, Object... parts) {
        write(Log.VERBOSE, tag, parts);
    }

    /**
     * The level methods differ only in the priority they pass, so names that share a priority are
     * interchangeable.
     */
    public static void d(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void debug(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void debugParts(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void debugValue(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void debugJoined(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void logDebug(String tag, Object... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void i(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void logInfo(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void notice(String tag, Object... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void w(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void logWarning(String tag, Object... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void e(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void logError(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void exception(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void logException(String tag, Object... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void write(int priority, String tag, Object... parts) {
        // This relies on the Log priority constants being ordered: VERBOSE, DEBUG and INFO are
        // below WARN and are gated, while WARN and ERROR pass.
        if (priority < Log.WARN && !debugEnabled) {
            return;
        }
        Throwable cause = null;
        // A null parts array counts as empty and yields an empty message.
        int count = parts == null ? 0 : parts.length;
        // Only the last part is checked, so a Throwable elsewhere is appended as text. Example:
        // parts ("load ", 3, " failed", ex) give "load 3 failed", then a newline and ex's stack
        // trace.
        if (count > 0 && parts[count - 1] instanceof Throwable) {
            cause = (Throwable) parts[count - 1];
            count--;
        }
        StringBuilder message = new StringBuilder();
        for (int index = 0; index < count; index++) {
            // StringBuilder.append(Object) writes a null part as the text "null".
            message.append(parts[index]);
        }
        if (cause != null) {
            message.append('\n').append(Log.getStackTraceString(cause));
        }
        Log.println(priority, tag, message.toString());
    }
}
