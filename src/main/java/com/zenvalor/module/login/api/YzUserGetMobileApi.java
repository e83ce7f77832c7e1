/*
 * Request description for the one-tap login phone-number lookup: it holds gyuid and token, set
 * through chainable setters, and names the endpoint path relative to the configured server.
 */
package com.zenvalor.module.login.api;

import com.hjq.http.config.IRequestApi;

/**
 * 一键登录获取手机号
 */
public final class YzUserGetMobileApi implements IRequestApi {
    private String gyuid;
    private String token;

    public YzUserGetMobileApi setGyuid(String gyuid) {
        this.gyuid = gyuid;
        return this;
    }

    public YzUserGetMobileApi setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/verify/pomeloAuthentication";
    }
}
