// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedVivoAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import standin.ads.PlainAd;

/** The plain reward video has no length: once shown it plays through and rewards; the close mark closes it. */
public class UnifiedVivoRewardVideoAd extends UnifiedVivoAd {
    UnifiedVivoRewardVideoAdListener listener;
    MediaListener media;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener media) { this.media = media; }

    @Override
    protected void onReady() {
        if (media != null) media.onVideoCached();
        if (listener != null) listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) { if (listener != null) listener.onAdFailed(error); }

    public void showAd(Activity host) {
        showOver(host, new PlainAd.ViewEvents() {
            // Start, completion and reward all fire at once on exposure, where the vivo SDK plays
            // the video before completion and reward.
            public void onExposure() {
                if (listener != null) listener.onAdShow();
                if (media != null) {
                    media.onVideoStart();
                    media.onVideoCompletion();
                }
                if (listener != null) listener.onRewardVerify();
            }

            public void onClick() { if (listener != null) listener.onAdClick(); }

            public void onClose() { if (listener != null) listener.onAdClose(); }
        });
    }
}
