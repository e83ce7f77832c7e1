// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.ads.PlainAd;

/** The plain splash view: shown when attached, the close mark skips it. */
public class KsSplashScreenAd {
    final PlainAd ad;
    int ecpm;

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();

        void onSkippedAd();
    }

    KsSplashScreenAd(PlainAd ad) {
        this.ad = ad;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return ad.render(context, new PlainAd.ViewEvents() {
            public void onExposure() { listener.onAdShowStart(); }

            public void onClick() { listener.onAdClicked(); }

            public void onClose() { listener.onSkippedAd(); }
        });
    }

    public int getECPM() { return ecpm; }

    public void setBidEcpm(int ecpm, int lossEcpm) { this.ecpm = ecpm; }

    /**
     * Does nothing here; the real SDK sends this exposure failure report to its server.
     */
    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) { }
}
