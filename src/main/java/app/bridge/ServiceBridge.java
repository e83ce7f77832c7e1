/*
 * Two process-wide flags, volatile so a write on one thread is seen by readers on any other
 * thread; the setters only assign them.
 */
package app.bridge;

/**
 * Holds the debug and test switches that WaterfallLoader hands on to the ad service side.
 */
public final class ServiceBridge {
    public static volatile boolean debug;
    public static volatile boolean testMode;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
