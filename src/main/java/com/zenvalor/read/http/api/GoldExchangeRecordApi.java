/*
 * Pages through exchange/log for one user. The user id is a string, and page and limit are ints
 * that stay 0 until set; each setter returns this for chaining.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 福利商城-兑换记录
 */
public class GoldExchangeRecordApi implements IRequestApi {

    private String userId;
    private int page;
    private int limit;

    public GoldExchangeRecordApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GoldExchangeRecordApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GoldExchangeRecordApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "exchange/log";
    }
}
