// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

import standin.ads.PlainAd;

/** The plain reward video has no length: once shown it plays through, rewards and closes. */
public class RewardVideoAd {
    final String posId;
    IRewardVideoAdListener listener;
    PlainAd ad;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.post(() -> {
            ad = PlainAd.fill(posId);
            if (listener == null) return;
            if (ad == null) listener.onAdFailed(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onAdSuccess();
        });
    }

    public void showAd() {
        if (ad == null || listener == null) return;
        ad = null;
        PlainAd.post(() -> {
            if (listener == null) return;
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(0L);
        });
    }

    public void destroyAd() { listener = null; }
}
