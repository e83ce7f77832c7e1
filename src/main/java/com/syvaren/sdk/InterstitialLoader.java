/*
 * Kuaishou interstitial built on KsAdBase; request() and take() are the two steps this class
 * supplies to it. take() keeps only the first returned ad and routes its interaction events
 * through AdEventBridge back to this object. show() then displays that ad over the stored
 * activity.
 */
package com.syvaren.sdk;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;

import java.util.List;

/** Kuaishou interstitial, shown over the page it was loaded for. */
public class InterstitialLoader extends KsAdBase<InterstitialAd> implements InterstitialAd {
    public KsInterstitialAd ksAd;

    public InterstitialLoader(Activity activity, JSONObject config, OnLoadListener<InterstitialAd> listener) {
        super(activity, config, listener);
    }

    @Override
    protected void request(KsLoadManager manager, KsScene scene) {
        manager.loadInterstitialAd(scene, AdEventBridge.create(this));
    }

    @Override
    protected boolean take(List<?> ads) {
        // Returning false for a null or empty list leaves ksAd unset, so show() returns false.
        if (ads == null || ads.isEmpty()) return false;
        ksAd = (KsInterstitialAd) ads.get(0);
        ksAd.setAdInteractionListener(AdEventBridge.create(this));
        return true;
    }

    @Override
    public boolean show() {
        // Stays false until take() has stored an ad, and again after destroy() clears it.
        if (activity == null || ksAd == null) return false;
        ksAd.showInterstitialAd(activity);
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        ksAd = null;
    }
}
