/*
 * Static default hooks for splash events: shown and clicked do nothing, and the skippable check
 * answers true for any listener, null included.
 */
package com.zenvalor.module.pexin.view;

/**
 * Default callback hooks for {@link SplashAdView.SplashStatusListener}.
 */
public final class SplashAdCallbacks {
    public static void onSplashShown(SplashAdView.SplashStatusListener listener) {
    }

    public static void onSplashClicked(SplashAdView.SplashStatusListener listener) {
    }

    public static boolean isSplashSkippable(SplashAdView.SplashStatusListener listener) {
        return true;
    }
}
