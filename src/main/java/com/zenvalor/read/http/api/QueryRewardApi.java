package com.zenvalor.read.http.api;

import java.io.Serializable;

import httpapi.HttpApi2;

/**
 * Request for the welfare bubble; Serializable, so its fields must stay serializable.
 */
public final class QueryRewardApi implements HttpApi2, Serializable {
    private int userId;

    public QueryRewardApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/welfare/showBubble";
    }
}
