/*
 * Carries a login token for the login-verification endpoint; setToken returns the same object, so
 * it chains, and the class is Serializable as well.
 */
package com.zenvalor.base.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

//用户信息
public final class UserInfoApi implements IRequestApi, Serializable {

    //登录令牌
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
