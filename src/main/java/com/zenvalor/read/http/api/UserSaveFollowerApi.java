/*
 * Describes a request to userInfo/saveFollower pairing a userId with a followerUserId, both ints
 * set through chained setters that return this.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserSaveFollowerApi implements IRequestApi  {

    /**
     * Both ids default to 0 if unset.
     */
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
