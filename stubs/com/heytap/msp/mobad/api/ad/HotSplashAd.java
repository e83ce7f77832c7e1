// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import standin.ads.PlainAd;

/** Fetches on creation; showAd adds the splash view to the activity's content, the close mark dismisses it. */
public class HotSplashAd {
    final String posId;
    IHotSplashListener listener;
    PlainAd ad;

    public HotSplashAd(Activity activity, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.posId = posId;
        this.listener = listener;
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (this.listener == null) return;
            if (ad == null) this.listener.onAdFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else this.listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        if (ad == null || listener == null) return;
        View[] view = new View[1];
        view[0] = ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() { if (listener != null) listener.onAdShow(""); }

            public void onClick() { if (listener != null) listener.onAdClick(); }

            public void onClose() {
                if (view[0].getParent() != null) ((ViewGroup) view[0].getParent()).removeView(view[0]);
                if (listener != null) listener.onAdDismissed();
            }
        });
        PlainAd.showOver(activity, view[0]);
    }

    public void destroyAd() { listener = null; }
}
