/*
 * Request object that sends device identifiers (Android ID, IMEI, MAC and OAID) for a user, along
 * with an int type. Setters chain by returning this. Strings that are never set stay null, and
 * type stays 0.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class OaIdApi implements IRequestApi {

    private String androidId;
    private String imei;
    private String mac;
    private String oaid;
    private int type;
    private String userId;

    public OaIdApi() {
    }

    public OaIdApi setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public OaIdApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public OaIdApi setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public OaIdApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public OaIdApi setType(int type) {
        this.type = type;
        return this;
    }

    public OaIdApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/reason";
    }
}
