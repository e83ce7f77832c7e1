// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedVivoAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import standin.ads.PlainAd;

/** Hands the rendered plain banner to onAdReady for the caller to place. */
public class UnifiedVivoBannerAd extends UnifiedVivoAd {
    UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onReady() {
        if (listener == null) return;
        listener.onAdReady(ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() { if (listener != null) listener.onAdShow(); }

            public void onClick() { if (listener != null) listener.onAdClick(); }

            public void onClose() { if (listener != null) listener.onAdClose(); }
        }));
    }

    @Override
    protected void onFailed(VivoAdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }
}
