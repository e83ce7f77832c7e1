/*
 * Clears a user's history, carrying only the int user id set through its chained setter.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserHistoryCleanApi implements IRequestApi {

    private int userId;

    public UserHistoryCleanApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/userHistory/clearUserHistory";
    }
}
