package com.zenvalor.read.http.api;

import httpapi.HttpApi2;

/**
 * Clears the reading history of userId.
 */
public class UserHistoryCleanApi implements HttpApi2 {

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
