/*
 * Fetches payment configuration: chained setters fill payType, defaultFlag and userId, and getApi
 * returns the configuration path.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

public final class BookVPApi implements IRequestApi {
    /**
     * Primitive, so payType reads as zero if setPayType is never called.
     */
    private int payType;
    private String defaultFlag;
    private String userId;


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
