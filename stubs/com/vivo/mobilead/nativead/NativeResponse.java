// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.nativead;

import android.view.View;

import java.util.List;

import standin.ads.PlainAd;

/** A plain native material; registered views report exposure and clicks. */
public class NativeResponse {
    final PlainAd ad;

    public interface InteractListener {
        void onAdShow();

        void onAdClick();
    }

    NativeResponse(PlainAd ad) {
        this.ad = ad;
    }

    public String getTitle() { return ad.title; }

    public String getDesc() { return ad.description; }

    /**
     * Gives the same image as getImgUrl, where the vivo SDK returns the ad's own icon.
     */
    public String getIconUrl() { return ad.imageUrl; }

    public String getImgUrl() { return ad.imageUrl; }

    public void registerView(View container, List<View> clickViews, InteractListener listener) {
        PlainAd.track(container, clickViews, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onAdShow(); }

            public void onClick() { listener.onAdClick(); }

            public void onClose() { }
        });
    }
}
