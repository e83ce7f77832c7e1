// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    public final String posId;
    /**
     * Kept but never read, so the splash here has no time limit, where the vivo SDK stops loading
     * after it.
     */
    public final int fetchTimeout;
    public final int orientation;

    SplashAdParams(Builder b) {
        posId = b.posId;
        fetchTimeout = b.timeout;
        orientation = b.orientation;
    }

    public static class Builder {
        final String posId;
        int timeout = 3000;
        int orientation = 1;

        public Builder(String posId) { this.posId = posId; }

        public Builder setFetchTimeout(int timeout) { this.timeout = timeout; return this; }

        public Builder setSplashOrientation(int orientation) { this.orientation = orientation; return this; }

        public SplashAdParams build() { return new SplashAdParams(this); }
    }
}
