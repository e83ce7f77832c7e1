// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlainAd;

/** Shared part of the unified ads: load the slot's plain ad, lay it over the activity on show. */
public abstract class UnifiedVivoAd {
    protected final Activity activity;
    protected final AdParams params;
    protected PlainAd ad;
    protected View view;

    protected UnifiedVivoAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(params.posId);
            if (ad == null) onFailed(new VivoAdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
            else onReady();
        });
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    /** Renders over the activity; the close mark removes it and runs onClose. */
    protected void showOver(Activity host, PlainAd.ViewEvents events) {
        if (ad == null || view != null) return;
        view = ad.render(host, new PlainAd.ViewEvents() {
            public void onExposure() { events.onExposure(); }

            public void onClick() { events.onClick(); }

            public void onClose() {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                events.onClose();
            }
        });
        PlainAd.showOver(host, view);
    }

    public void destroy() { ad = null; }
}
