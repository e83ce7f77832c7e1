// Stand-in for the Xiaomi MiMo ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlainAd;

/** Loads the slot's plain ad; show lays it over the activity, the close mark closes it. */
public class InterstitialAd {
    PlainAd ad;
    View view;

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();
    }

    public void loadAd(String posId, InterstitialAdLoadListener listener) {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (ad == null) listener.onAdLoadFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onAdLoadSuccess();
        });
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (ad == null || view != null) return;
        view = ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onAdShow(); }

            public void onClick() { listener.onAdClick(); }

            public void onClose() {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                listener.onAdClosed();
            }
        });
        PlainAd.showOver(activity, view);
    }

    public void destroy() { ad = null; }
}
