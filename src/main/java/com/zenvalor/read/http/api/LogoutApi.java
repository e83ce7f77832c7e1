package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 *    desc   : 退出登录
 */
public final class LogoutApi implements HttpApi2 {

    private String token;

    public LogoutApi setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/Verify/logout";
    }

}
