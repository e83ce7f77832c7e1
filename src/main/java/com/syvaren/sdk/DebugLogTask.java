package com.syvaren.sdk;

public class DebugLogTask implements Runnable {
    public final String payload;

    public DebugLogTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        LogRecord record = AdLogger.getLogListener(AdLogger.getInstance());
        record.record(AdLogger.getCaller(), payload, System.currentTimeMillis());
    }
}
