/*
 * The host implements this with its own answers. Two flags say whether phone-state and location
 * data may be read, and the getters supply the identifiers and coordinates themselves, so the
 * values come from the host rather than being read here.
 */
package com.syvaren.sdk.client;

/**
 * Device data the host lets the ad networks use; ConfigHelper answers with what the host set.
 */
public abstract class PhoneStateProvider {

    public abstract boolean canReadPhoneState();

    public abstract boolean canReadLocation();

    public abstract String getCustomId();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract String getImei();

    public abstract String getAndroidId();

    public abstract String getOaid();

    public abstract String getImsi();

    public abstract String getMacAddress();
}
