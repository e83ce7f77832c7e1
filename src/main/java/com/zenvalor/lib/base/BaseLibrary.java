/*
 * Loads the emoji table once, on the first call that finds the application context set.
 */
package com.zenvalor.lib.base;

import emoji.EmojiManager;

/**
 * Start-up of the lib layer, called once the home screen is up: loads the emoji table used by
 * the emoji board and the emoji text views.
 */
public final class BaseLibrary {

    private static boolean initialized;

    private BaseLibrary() {
    }

    public static synchronized void init() {
        // A null context leaves the flag unset so a later call retries; the flag is set before
        // loading, so a failed load is not retried.
        if (initialized || BaseApplication.context == null) {
            return;
        }
        initialized = true;
        EmojiManager.getInstance().loadFromAssets(BaseApplication.context);
    }
}
