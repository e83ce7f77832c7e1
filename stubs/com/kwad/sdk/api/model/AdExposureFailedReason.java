// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;

    public void setWinEcpm(int ecpm) { winEcpm = ecpm; }

    public void setAdnType(int type) { adnType = type; }

    public void setAdnName(String name) { adnName = name; }
}
