// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;

import standin.ads.PlainAd;

/** The plain reward video has no length: once shown over the activity it rewards; its close mark closes it. */
public class RewardAd {
    final String slotId;
    PlainAd ad;
    boolean shown;

    public RewardAd(Context context, String slotId) {
        this.slotId = slotId;
    }

    /**
     * The AdParam is ignored in this stub; HMS Ads builds its request from it.
     */
    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        PlainAd.post(() -> {
            ad = PlainAd.fill(slotId);
            if (listener == null) return;
            if (ad == null) {
                listener.onRewardAdFailedToLoad(PlainAd.NO_FILL);
            } else {
                listener.onRewardedLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return ad != null && !shown;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (ad == null || shown) return;
        shown = true;
        View[] view = new View[1];
        view[0] = ad.render(activity, new PlainAd.ViewEvents() {
            public void onExposure() {
                listener.onRewardAdOpened();
                listener.onRewarded(new Reward(slotId));
            }

            public void onClick() {
            }

            public void onClose() {
                ((ViewGroup) view[0].getParent()).removeView(view[0]);
                listener.onRewardAdClosed();
            }
        });
        PlainAd.showOver(activity, view[0]);
    }

    public void destroy() {
        ad = null;
    }
}
