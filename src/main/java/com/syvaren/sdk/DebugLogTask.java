/*
 * Passes one log payload, the caller taken from AdLogger and the current time to AdLogger's log
 * listener when run.
 */
package com.syvaren.sdk;

public class DebugLogTask implements Runnable {
    public final String payload;

    public DebugLogTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        AdLogger.LogListener record = AdLogger.getLogListener(AdLogger.getInstance());
        record.onLogEvent(AdLogger.getCaller(), payload, System.currentTimeMillis());
    }
}
