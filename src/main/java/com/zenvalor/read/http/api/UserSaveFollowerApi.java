package com.zenvalor.read.http.api;

import s9.c;

/**
 * Makes userId follow followerUserId.
 */
public class UserSaveFollowerApi implements c  {

    private int followerUserId;
    private int userId;

    public UserSaveFollowerApi setFollowerUserId(int followerUserId) {
        this.followerUserId = followerUserId;
        return this;
    }

    public UserSaveFollowerApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/saveFollower";
    }
}
