// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.reward;

public interface MediaListener {
    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();
}
