// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

import standin.ads.PlainAd;

/** A plain feed material; registered views report exposure and clicks. */
public class NativeResponse {
    final PlainAd ad;

    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }

    NativeResponse(PlainAd ad) {
        this.ad = ad;
    }

    public String getTitle() { return ad.title; }

    public String getDesc() { return ad.description; }

    /**
     * This gives the main image URL, since the plain ad has none for an icon, while the real SDK
     * returns the icon's own URL.
     */
    public String getIconUrl() { return ad.imageUrl; }

    public String getImageUrl() { return ad.imageUrl; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        PlainAd.track(container, clickViews, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onADExposed(); }

            public void onClick() { listener.onAdClick(); }

            public void onClose() { }
        });
    }
}
