/*
 * Captures the time when the task is built, so the listener gets the moment the line was logged
 * rather than when the task ran. With no listener registered, the line is dropped.
 */
package com.syvaren.sdk.ss;

import com.syvaren.sdk.Logger;

/** Hands one online log line (Logger.oLog) to the registered log listener on the main thread. */
public class ListenerLogTask implements Runnable {
    public final String msg;
    public final long time = System.currentTimeMillis();

    public ListenerLogTask(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        Logger.OnLogListener l = Logger.getInstance().mLogListener;
        if (l != null) l.onLog(Logger.TAG, msg, time);
    }
}
