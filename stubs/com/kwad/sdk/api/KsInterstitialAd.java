// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlainAd;

/** Shown over the activity; the close mark closes it. */
public class KsInterstitialAd {
    final PlainAd ad;
    AdInteractionListener listener;
    View view;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();
    }

    KsInterstitialAd(PlainAd ad) {
        this.ad = ad;
    }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void showInterstitialAd(Activity activity) {
        if (view != null) return;
        view = ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() { if (listener != null) listener.onAdShow(); }

            public void onClick() { if (listener != null) listener.onAdClicked(); }

            public void onClose() {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                if (listener != null) listener.onAdClosed();
            }
        });
        PlainAd.showOver(activity, view);
    }
}
