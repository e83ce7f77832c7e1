// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdkConfig {
    public String appId = "";
    public boolean enableLog;
    public JADPrivateController privateController;

    public static class Builder {
        final JADYunSdkConfig config = new JADYunSdkConfig();

        public Builder setAppId(String appId) { config.appId = appId; return this; }

        public Builder setEnableLog(boolean enable) { config.enableLog = enable; return this; }

        public Builder setPrivateController(JADPrivateController controller) { config.privateController = controller; return this; }

        public JADYunSdkConfig build() { return config; }
    }
}
