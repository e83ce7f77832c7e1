// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.dl.model.JADSlot;

import standin.ads.PlainAd;

/** Shared part of the JD view ads (splash, banner, interstitial): load, render, view events. */
public abstract class JADViewAd {

    /** JD's listener for view ads. */
    public interface Listener {
        void onLoadSuccess();

        void onLoadFailure(int code, String message);

        void onRenderSuccess(View view);

        void onRenderFailure(int code, String message);

        void onExposure();

        void onClick();

        void onClose();
    }

    public final Context context;
    public final JADSlot slot;
    public Listener listener;
    public View view;

    protected JADViewAd(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(Listener listener) {
        this.listener = listener;
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(slot.slotId);
            if (ad == null) {
                listener.onLoadFailure(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
                return;
            }
            listener.onLoadSuccess();
            view = ad.render(context, new PlainAd.ViewEvents() {
                public void onExposure() { listener.onExposure(); }

                public void onClick() { listener.onClick(); }

                public void onClose() { listener.onClose(); }
            });
            listener.onRenderSuccess(view);
        });
    }

    public void destroy() {
        listener = null;
        view = null;
    }
}
