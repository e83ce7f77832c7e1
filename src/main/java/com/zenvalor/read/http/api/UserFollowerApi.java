/*
 * Requests a page of the follower list for userId. It is built the same way as UserFansApi, with
 * myUserId, page and limit as further int parameters.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserFollowerApi implements IRequestApi {

    private int limit;
    private int myUserId;
    /**
     * page and limit stay 0 if their setters are skipped, and they are sent that way.
     */
    private int page;
    private int userId;

    public UserFollowerApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public UserFollowerApi setMyUserId(int myUserId) {
        this.myUserId = myUserId;
        return this;
    }

    public UserFollowerApi setPage(int page) {
        this.page = page;
        return this;
    }

    public UserFollowerApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/followerList";
    }
}
