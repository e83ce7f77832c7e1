/*
 * Requests a user's detail record using two ids.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserInfoDetailAPi implements IRequestApi {
    /**
     * followerUserId is an Integer, so it stays null when never set. userId is a primitive int
     * that defaults to 0.
     */
    private Integer followerUserId;
    private int userId;

    public UserInfoDetailAPi setFollowerUserId(Integer followerUserId) {
        this.followerUserId = followerUserId;
        return this;
    }

    public UserInfoDetailAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/detail";
    }
}
