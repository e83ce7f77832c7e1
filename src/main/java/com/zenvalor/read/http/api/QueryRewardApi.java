/*
 * Queries the welfare bubble endpoint for one user, keyed by an int user id. The request object is
 * Serializable.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public final class QueryRewardApi implements IRequestApi, Serializable {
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
