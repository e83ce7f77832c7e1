// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedVivoAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import standin.ads.PlainAd;

public class UnifiedVivoInterstitialAd extends UnifiedVivoAd {
    UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onReady() { if (listener != null) listener.onAdReady(); }

    @Override
    protected void onFailed(VivoAdError error) { if (listener != null) listener.onAdFailed(error); }

    public void showAd() {
        showOver(activity, new PlainAd.ViewEvents() {
            public void onExposure() { if (listener != null) listener.onAdShow(); }

            public void onClick() { if (listener != null) listener.onAdClick(); }

            public void onClose() { if (listener != null) listener.onAdClose(); }
        });
    }
}
