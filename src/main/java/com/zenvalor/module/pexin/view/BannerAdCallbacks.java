/*
 * Static no-op hooks, one per banner event: each takes the banner status listener, plus the SDK
 * status for failures, and does nothing with them.
 */
package com.zenvalor.module.pexin.view;

import com.syvaren.sdk.Status;

/**
 * No-op callback hooks for {@link BannerAdView.BannerStatusListener}.
 */
public final class BannerAdCallbacks {
    public static void onBannerShown(BannerAdView.BannerStatusListener listener) {
    }

    public static void onBannerClicked(BannerAdView.BannerStatusListener listener) {
    }

    public static void onBannerClosed(BannerAdView.BannerStatusListener listener) {
    }

    public static void onBannerFailed(BannerAdView.BannerStatusListener listener, Status sdkStatus) {
    }
}
