/*
 * Reward-video form of KsAdBase: request loads through the reward call, take keeps the first
 * video, and show plays it on the stored activity.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;

import java.util.List;

/** Kuaishou reward video. */
public class KsRewardLoader extends KsAdBase<RewardAd> implements RewardAd {
    public KsRewardVideoAd ksAd;

    public KsRewardLoader(Activity activity, JSONObject config, OnLoadListener<RewardAd> listener) {
        super(activity, config, listener);
    }

    @Override
    protected void request(KsLoadManager manager, KsScene scene) {
        // The bridge routes the load callbacks to dispatchEvent by name.
        manager.loadRewardVideoAd(scene, AdEventBridge.create(this));
    }

    @Override
    protected boolean take(List<?> ads) {
        if (ads == null || ads.isEmpty()) return false;
        ksAd = (KsRewardVideoAd) ads.get(0);
        // Registering here sends the video's play, reward, click and close callbacks to
        // dispatchEvent.
        ksAd.setRewardAdInteractionListener(AdEventBridge.create(this));
        return true;
    }

    @Override
    public boolean show() {
        // Returns false after a close or destroy has cleared activity, before any ad is taken, or
        // while the SDK reports the ad not enabled.
        if (activity == null || ksAd == null || !ksAd.isAdEnable()) return false;
        ksAd.showRewardVideoAd(activity);
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        ksAd = null;
    }
}
