// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

import standin.ads.PlainAd;

/** Holds the plain ad once loaded: shown when attached, dismissed by its close mark. */
public class SplashView extends FrameLayout {

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    SplashAdDisplayListener displayListener;

    public SplashView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * The orientation and AdParam are ignored in this stub; HMS Ads uses them to request the
     * splash ad.
     */
    public void load(String slotId, int orientation, AdParam param, SplashAdLoadListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(slotId);
            if (ad == null) {
                listener.onAdFailedToLoad(PlainAd.NO_FILL);
                return;
            }
            addView(ad.render(getContext(), new PlainAd.ViewEvents() {
                public void onExposure() {
                    if (displayListener != null) displayListener.onAdShowed();
                }

                public void onClick() {
                    if (displayListener != null) displayListener.onAdClick();
                }

                public void onClose() {
                    if (getParent() != null) ((ViewGroup) getParent()).removeView(SplashView.this);
                    listener.onAdDismissed();
                }
            }), new LayoutParams(-1, -1));
            listener.onAdLoaded();
        });
    }

    public void destroyView() {
        removeAllViews();
    }
}
