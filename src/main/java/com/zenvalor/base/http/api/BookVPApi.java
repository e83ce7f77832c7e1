/*
 * Request object for fetching payment configuration for a user, with a default flag and a pay type
 * set through chained setters. payType stays 0 until it is set.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class BookVPApi implements IRequestApi {

    private String userId;
    private String defaultFlag;
    private int payType;


    public BookVPApi setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
        return this;
    }

    public BookVPApi setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public BookVPApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/payConfig";
    }
}
