// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final String appName;
    public final boolean showNotification;
    public final KsCustomController controller;

    SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        showNotification = b.showNotification;
        controller = b.controller;
    }

    public static class Builder {
        String appId;
        String appName;
        boolean showNotification;
        KsCustomController controller;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appName(String appName) { this.appName = appName; return this; }

        public Builder showNotification(boolean show) { showNotification = show; return this; }

        public Builder customController(KsCustomController controller) { this.controller = controller; return this; }

        public SdkConfig build() { return new SdkConfig(this); }
    }
}
