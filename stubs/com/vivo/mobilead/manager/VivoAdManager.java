// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;

import standin.ads.PlainAd;

/** Init succeeds for a non-empty media id and fails otherwise. */
public class VivoAdManager {
    static final VivoAdManager INSTANCE = new VivoAdManager();
    public VAdConfig config;

    public static VivoAdManager getInstance() { return INSTANCE; }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        PlainAd.post(() -> {
            if (config.mediaId == null || config.mediaId.isEmpty()) {
                if (callback != null) callback.failed(new VivoAdError(40001, "empty media id"));
                return;
            }
            this.config = config;
            if (callback != null) callback.suceess();
        });
    }
}
