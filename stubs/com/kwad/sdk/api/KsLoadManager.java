// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ads.PlainAd;

/** Loads plain splash, reward, interstitial and native ads for a scene. */
public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    static PlainAd fill(KsScene scene) {
        return scene.posId == 0 ? null : PlainAd.fill(String.valueOf(scene.posId));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = fill(scene);
            if (ad == null) listener.onError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onSplashScreenAdLoad(new KsSplashScreenAd(ad));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = fill(scene);
            if (ad == null) listener.onError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(ad)));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = fill(scene);
            if (ad == null) listener.onError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
            else listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(ad)));
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        PlainAd.post(() -> {
            PlainAd ad = fill(scene);
            if (ad == null) {
                listener.onError(PlainAd.NO_FILL, PlainAd.NO_FILL_MESSAGE);
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            // Adds max(1, adNum) wrappers of one plain ad, so adNum 3 gives three equal ads and 0
            // still gives one; the real SDK returns what its server fills, up to the asked number.
            for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(new KsNativeAd(ad));
            listener.onNativeAdLoad(ads);
        });
    }
}
