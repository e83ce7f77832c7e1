/*
 * Carries the session token for the login-verify request; RequestUserInfo.fetchUserInfo sets it
 * from UserSession and reads back a UserInfo.
 */
package com.zenvalor.lib.corereq.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 校验登录API
 */
public final class UserInfoApi implements IRequestApi, Serializable {

    private String token;

    public UserInfoApi setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/Verify/verifyLogin";
    }


}
