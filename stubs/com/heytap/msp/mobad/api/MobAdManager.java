// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInitListener;

import standin.ads.PlainAd;

/** Init answers success for a non-empty app id, failure otherwise. */
public class MobAdManager {
    static final MobAdManager INSTANCE = new MobAdManager();
    public String appId;

    public static MobAdManager getInstance() { return INSTANCE; }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        PlainAd.post(() -> {
            if (appId == null || appId.isEmpty()) {
                if (listener != null) listener.onFailed("empty app id");
                return;
            }
            this.appId = appId;
            if (listener != null) listener.onSuccess();
        });
    }
}
