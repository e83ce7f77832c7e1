// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;

import standin.ads.PlainAd;

/** Puts the slot's plain splash view on the activity's decor view and reports it presented. */
public class VivoSplashAd {
    final Activity activity;
    final SplashAdParams params;
    SplashAdListener listener;
    View view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(params.posId);
            if (listener == null) return;
            if (ad == null) {
                listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
                return;
            }
            view = ad.render(activity, new PlainAd.ViewEvents() {
                public void onExposure() { }

                public void onClick() { if (listener != null) listener.onADClicked(); }

                public void onClose() {
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    if (listener != null) listener.onADDismissed();
                }
            });
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
        });
    }

    public void close() { listener = null; }
}
