/*
 * Names the endpoint for the layered ad strategy and holds the user id, which is set through a
 * chainable setter.
 */
package com.zenvalor.module.pexin.api;

import com.hjq.http.config.IRequestApi;

public class UserStrategyAPi implements IRequestApi {

    private int userId;

    public UserStrategyAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "adbiz/layered/get";
    }
}
