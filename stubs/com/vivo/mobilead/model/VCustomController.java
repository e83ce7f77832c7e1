// Stand-in for the vivo union ad SDK, which no registry here serves: plain ads from
// standin.ads.PlainAd, no fill for an empty slot id. Only the members the ad SDK calls.
package com.vivo.mobilead.model;

/** The app's privacy answers the SDK would ask before reading device data. */
public abstract class VCustomController {
    public String getImei() { return null; }

    public boolean isCanPersonalRecommend() { return true; }

    public boolean isCanUseLocation() { return true; }

    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseWifiState() { return true; }
}
