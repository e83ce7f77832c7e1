// Stand-in for the GDT (Tencent union) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Video events of a video interstitial (pattern type 2); the plain ads are images. */
public interface UnifiedInterstitialMediaListener {
    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);
}
