// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    public final int adNum;

    KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
    }

    public static class Builder {
        final long posId;
        int adNum = 1;

        public Builder(long posId) { this.posId = posId; }

        public Builder adNum(int adNum) { this.adNum = adNum; return this; }

        public KsScene build() { return new KsScene(this); }
    }
}
