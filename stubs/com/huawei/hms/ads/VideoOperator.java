// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.hms.ads;

/** Plain ads carry no video: nothing plays, so no lifecycle event fires. */
public class VideoOperator {

    public abstract static class VideoLifecycleListener {
        public void onVideoEnd() {
        }

        public void onVideoMute(boolean mute) {
        }

        public void onVideoPause() {
        }

        public void onVideoPlay() {
        }

        public void onVideoStart() {
        }
    }

    /**
     * Always false in this stub, unlike HMS Ads, where it reports whether the ad carries a video.
     */
    public boolean hasVideo() {
        return false;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
    }

    public float getAspectRatio() {
        return 0f;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void mute(boolean mute) {
    }
}
