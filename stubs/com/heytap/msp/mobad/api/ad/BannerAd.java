// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

import standin.ads.PlainAd;

/** Loads the slot's plain ad as the banner view (getAdView), which the caller places. */
public class BannerAd {
    final Activity activity;
    final String posId;
    IBannerAdListener listener;
    View adView;

    public BannerAd(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(IBannerAdListener listener) { this.listener = listener; }

    public void loadAd() {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(posId);
            if (listener == null) return;
            if (ad == null) {
                listener.onAdFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
                return;
            }
            adView = ad.render(activity, new PlainAd.ViewEvents() {
                public void onExposure() { if (listener != null) listener.onAdShow(); }

                public void onClick() { if (listener != null) listener.onAdClick(); }

                public void onClose() { if (listener != null) listener.onAdClose(); }
            });
            listener.onAdReady();
        });
    }

    public View getAdView() { return adView; }

    public void destroyAd() { listener = null; }
}
