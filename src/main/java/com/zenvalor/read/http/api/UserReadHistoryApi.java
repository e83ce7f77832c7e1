/*
 * Requests a page of a user's read history. userId is a string here, while page and limit are ints
 * that stay 0 until set.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserReadHistoryApi implements IRequestApi {
    private int limit;
    private int page;
    private String userId;
    public UserReadHistoryApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }
    public UserReadHistoryApi setPage(int page) {
        this.page = page;
        return this;
    }
    public UserReadHistoryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    @Override
    public String getApi() {
        return "userInfo/userHistory/list";
    }
}
