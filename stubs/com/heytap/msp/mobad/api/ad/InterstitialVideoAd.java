// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

import standin.ads.PlainAd;

/** The full-screen form: the plain ad has no video, so showing it also completes it. */
public class InterstitialVideoAd {
    final Activity activity;
    final String posId;
    IInterstitialVideoAdListener listener;
    PlainAd ad;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (listener == null) return;
            if (ad == null) listener.onAdFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onAdReady();
        });
    }

    public void showAd() {
        if (ad == null || listener == null) return;
        View[] view = new View[1];
        view[0] = ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoPlayComplete();
            }

            public void onClick() { if (listener != null) listener.onAdClick(); }

            public void onClose() {
                ((ViewGroup) view[0].getParent()).removeView(view[0]);
                if (listener != null) listener.onAdClose();
            }
        });
        PlainAd.showOver(activity, view[0]);
        ad = null;
    }

    public void destroyAd() { listener = null; }
}
