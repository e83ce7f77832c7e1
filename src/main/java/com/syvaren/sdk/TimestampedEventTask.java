/*
 * A Runnable carrying a message and the time it was created. When run, it passes both, along with
 * AdLogger's caller, to whichever listener is registered at that moment.
 */
package com.syvaren.sdk;

/** A warning for the host's log listener, stamped when it was logged rather than when delivered. */
public class TimestampedEventTask implements Runnable {
    public final String payload;
    public final long timestamp = System.currentTimeMillis();

    public TimestampedEventTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        AdLogger.LogListener listener = AdLogger.getLogListener(AdLogger.getInstance());
        // With no listener registered at run time, the message is dropped.
        if (listener != null) {
            listener.onLogEvent(AdLogger.getCaller(), payload, timestamp);
        }
    }
}
