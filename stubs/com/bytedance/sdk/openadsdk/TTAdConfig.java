// Stand-in for the Pangle (bytedance open ad) SDK, which no registry here serves. The ad SDK here
// only initialises it; init succeeds for a non-empty app id. Only the members the ad SDK calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public final String appId;
    public final String appName;
    public final boolean debug;
    public final int titleBarTheme;

    TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        titleBarTheme = b.titleBarTheme;
    }

    public static class Builder {
        String appId;
        String appName;
        boolean debug;
        int titleBarTheme;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appName(String appName) { this.appName = appName; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder titleBarTheme(int theme) { titleBarTheme = theme; return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
