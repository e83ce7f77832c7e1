// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;

import java.util.Collections;

import standin.ads.PlainAd;

/** Loads one plain native material for the slot. */
public class VivoNativeAd {
    final AdParams params;
    final NativeAdListener listener;

    public VivoNativeAd(Activity activity, AdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            PlainAd ad = PlainAd.fill(params.posId);
            if (ad == null) listener.onNoAD(new AdError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE));
            else listener.onADLoaded(Collections.singletonList(new NativeResponse(ad)));
        });
    }
}
