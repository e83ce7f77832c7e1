// Stand-in for the JD ad SDK (JADYunSdk), which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.jd.ad.sdk.bl.initsdk;

/** What the host allows the network to read. */
public abstract class JADPrivateController {
    public boolean isCanUseLocation() { return false; }

    public boolean isCanUsePhoneState() { return false; }
}
