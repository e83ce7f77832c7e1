/*
 * Requests a page of the fans list for userId, with myUserId sent beside it. page and limit pick
 * the slice.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserFansApi implements IRequestApi {

    private int limit;
    /**
     * myUserId and userId are separate int parameters, and each is 0 until its setter runs.
     */
    private int myUserId;
    private int page;
    private int userId;

    public UserFansApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public UserFansApi setMyUserId(int myUserId) {
        this.myUserId = myUserId;
        return this;
    }

    public UserFansApi setPage(int page) {
        this.page = page;
        return this;
    }

    public UserFansApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/fansList";
    }
}
