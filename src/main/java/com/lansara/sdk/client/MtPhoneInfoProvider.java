/*
 * Default ConfigHelper.IdProvider that reports phone state and location as usable, yet returns
 * null for the location and an empty string for every identifier and its MD5 form. Subclass it and
 * override the getters to supply real values, then pass it to
 * MtConfigBuilder.setPhoneInfoProvider.
 */
package com.lansara.sdk.client;

import android.location.Location;

import androidx.annotation.Keep;

import com.lansara.sdk.config.ConfigHelper;

@SuppressWarnings("ALL")
@Keep
public class MtPhoneInfoProvider implements ConfigHelper.IdProvider {

    /**
     * Both permission checks default to true, independently of the location and identifiers
     * returned below.
     */
    @Keep
    public boolean canUsePhoneState() {
        return true;
    }

    @Keep
    public boolean canReadLocation() {
        return true;
    }

    @Override
    @Keep
    public Location getLocation() {
        return null;
    }

    @Override
    @Keep
    public String getImei() {
        return "";
    }

    @Override
    @Keep
    public String getOaid() {
        return "";
    }

    @Override
    @Keep
    public String getAndroidId() {
        return "";
    }

    @Override
    @Keep
    public String getImsi() {
        return "";
    }

    @Override
    @Keep
    public String getIdfa() {
        return "";
    }

    @Override
    @Keep
    public String getMac() {
        return "";
    }

    @Override
    @Keep
    public String getImeiMD5() {
        return "";
    }

    @Override
    @Keep
    public String getOaidMD5() {
        return "";
    }

    @Override
    @Keep
    public String getAndroidIdMD5() {
        return "";
    }

    @Override
    @Keep
    public String getImsiMD5() {
        return "";
    }

    @Override
    @Keep
    public String getIdfaMD5() {
        return "";
    }

    @Override
    @Keep
    public String getMacMD5() {
        return "";
    }

}
