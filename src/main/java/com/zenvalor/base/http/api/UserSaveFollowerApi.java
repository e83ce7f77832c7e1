/*
 * Describes a request to follow a user. Two int ids are set through chained setters, and any id
 * that is not set stays 0.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 用户关注
 */
public class UserSaveFollowerApi implements IRequestApi {

    //关注用户id
    private int followerUserId;
    //用户id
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
