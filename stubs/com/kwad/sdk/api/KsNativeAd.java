// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.ads.PlainAd;

/** A plain native material; registered views report exposure and clicks. */
public class KsNativeAd {
    final PlainAd ad;

    public interface AdInteractionListener {
        void onAdShow(KsNativeAd ad);

        void onAdClicked(View view, KsNativeAd ad);
    }

    KsNativeAd(PlainAd ad) {
        this.ad = ad;
    }

    public String getAppName() { return ad.title; }

    public String getAdDescription() { return ad.description; }

    public String getAppIconUrl() { return ad.imageUrl; }

    public String getImageUrl() { return ad.imageUrl; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        PlainAd.track(container, clickViews, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onAdShow(KsNativeAd.this); }

            // Reports the container as the clicked view, where the real SDK passes the view that
            // was clicked.
            public void onClick() { listener.onAdClicked(container, KsNativeAd.this); }

            public void onClose() { }
        });
    }
}
