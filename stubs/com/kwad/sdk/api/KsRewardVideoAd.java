// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.PlainAd;

/** The plain reward video has no length: once shown it plays through, rewards and closes. */
public class KsRewardVideoAd {
    final PlainAd ad;
    RewardAdInteractionListener listener;
    boolean shown;

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onAdClicked();

        void onPageDismiss();
    }

    KsRewardVideoAd(PlainAd ad) {
        this.ad = ad;
    }

    public boolean isAdEnable() { return !shown; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        // No video plays and onAdClicked never fires; the real SDK shows a video page and reports
        // stages as they happen.
        PlainAd.post(() -> {
            if (listener == null) return;
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
