// Stand-in for the Xiaomi MiMo ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlainAd;

/** Loads the slot's plain ad; showAd renders it into the given container. */
public class BannerAd {
    PlainAd ad;
    View view;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();
    }

    public void loadAd(String posId, BannerLoadListener listener) {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (ad == null) listener.onAdLoadFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onBannerAdLoadSuccess();
        });
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        if (ad == null) return;
        if (view == null) {
            view = ad.render(activity, new PlainAd.ViewEvents() {
                public void onExposure() { listener.onAdShow(); }

                public void onClick() { listener.onAdClick(); }

                public void onClose() {
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    listener.onAdDismiss();
                }
            });
        }
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    public void destroy() { ad = null; }
}
