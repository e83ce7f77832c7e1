/*
 * Request for userInfo/Verify/logout whose only parameter is the token given to setToken.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 退出登录
 */
public final class LogoutApi implements IRequestApi {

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
