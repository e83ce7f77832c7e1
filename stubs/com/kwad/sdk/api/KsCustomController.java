// Stand-in for the Kuaishou (kwad) union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for slot id 0. Only the members the ad SDK calls.
package com.kwad.sdk.api;

/** The app's privacy answers the SDK would ask before reading device data. */
public abstract class KsCustomController {
    public boolean canReadLocation() { return true; }

    public boolean canUsePhoneState() { return true; }

    public String getImei() { return null; }
}
