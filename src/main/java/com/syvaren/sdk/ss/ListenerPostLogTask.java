/*
 * Tags lines with the logger's TAG plus "_debug", so listeners can tell debug lines from online
 * ones. The time is fixed when the task is created, and lines are dropped if no listener is set.
 */
package com.syvaren.sdk.ss;

import com.syvaren.sdk.Logger;

/** Hands one debug log line (Logger.pLog) to the registered log listener on the main thread. */
public class ListenerPostLogTask implements Runnable {
    public final String msg;
    public final long time = System.currentTimeMillis();

    public ListenerPostLogTask(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        Logger.OnLogListener l = Logger.getInstance().mLogListener;
        if (l != null) l.onLog(Logger.TAG + "_debug", msg, time);
    }
}
