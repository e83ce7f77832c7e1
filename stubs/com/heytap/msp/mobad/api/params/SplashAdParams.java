// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    public final long fetchTimeout;

    SplashAdParams(Builder b) {
        fetchTimeout = b.fetchTimeout;
    }

    public static class Builder {
        long fetchTimeout = 3000;

        public Builder setFetchTimeout(long timeout) { fetchTimeout = timeout; return this; }

        public SplashAdParams build() { return new SplashAdParams(this); }
    }
}
