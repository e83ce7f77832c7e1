// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String posId;
    /**
     * Never read in this stub, so banners don't refresh, where the vivo SDK reloads them at this
     * interval.
     */
    public final int refreshIntervalSeconds;

    AdParams(Builder b) {
        posId = b.posId;
        refreshIntervalSeconds = b.refresh;
    }

    public static class Builder {
        final String posId;
        int refresh = 30;

        public Builder(String posId) { this.posId = posId; }

        public Builder setRefreshIntervalSeconds(int seconds) { refresh = seconds; return this; }

        public AdParams build() { return new AdParams(this); }
    }
}
