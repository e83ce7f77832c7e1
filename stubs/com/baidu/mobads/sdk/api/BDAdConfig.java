// Stand-in for the Baidu union (百青藤) ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** The SDK's app settings; init records the app id the loads run under. */
public class BDAdConfig {
    public static volatile String initializedAppsid;

    final String appsid;
    final String appName;
    final boolean lpMultiProcess;

    BDAdConfig(Builder b) {
        appsid = b.appsid;
        appName = b.appName;
        lpMultiProcess = b.lpMultiProcess;
    }

    public void init() {
        // This only records the app id, while the real init also starts the SDK.
        initializedAppsid = appsid;
    }

    public static class Builder {
        String appsid;
        String appName;
        boolean lpMultiProcess;

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }

        public Builder setAppName(String appName) { this.appName = appName; return this; }

        public Builder setLpMultiProcess(boolean multiProcess) { lpMultiProcess = multiProcess; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(this); }
    }
}
