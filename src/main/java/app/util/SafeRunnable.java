/*
 * Subclasses put their work in runSafely; run is final, so overriding cannot bypass the catch.
 */
package app.util;

import app.support.Logger;

/**
 * A task whose failure is logged under the given tag and message instead of reaching the thread
 * that runs it.
 */
public abstract class SafeRunnable implements Runnable {
    public final String tag;
    public final String errorMessage;

    public SafeRunnable(String tag, String errorMessage) {
        this.tag = tag;
        this.errorMessage = errorMessage;
    }

    public abstract void runSafely() throws Exception;

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Exception e) {
            Logger.e(tag, errorMessage, e);
        }
    }
}
