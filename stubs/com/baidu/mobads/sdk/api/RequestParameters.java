// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public final int downloadAppConfirmPolicy;

    RequestParameters(Builder b) {
        downloadAppConfirmPolicy = b.policy;
    }

    public static class Builder {
        int policy = 1;

        public Builder downloadAppConfirmPolicy(int policy) { this.policy = policy; return this; }

        public RequestParameters build() { return new RequestParameters(this); }
    }
}
