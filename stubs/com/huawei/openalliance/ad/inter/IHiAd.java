// Stand-in for the Huawei ad kit (HMS Ads), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.huawei.openalliance.ad.inter;

public interface IHiAd {
    void initGrs(String appName, String region);

    void enableUserInfo(boolean enable);
}
