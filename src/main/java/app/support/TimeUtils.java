/*
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
package app.support;

/** Shared time constants. */
public final class TimeUtils {
    /** Default network timeout, ms. */
    public static final int DEFAULT_TIMEOUT_MS = 10_000;

    private TimeUtils() {
    }
}
