// Stand-in for the OPPO (heytap) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.heytap.msp.mobad.api;

public class InitParams {
    public final boolean debug;

    InitParams(Builder b) {
        debug = b.debug;
    }

    public static class Builder {
        boolean debug;

        public Builder setDebug(boolean debug) { this.debug = debug; return this; }

        public InitParams build() { return new InitParams(this); }
    }
}
