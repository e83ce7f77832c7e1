/*
 * Requests a user's flow list for one int flowType. Both parameters are ints set through chained
 * setters, and each stays 0 until it is set.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserFlowListApi implements IRequestApi {
    private int flowType;
    private int userId;

    public UserFlowListApi setFlowType(int flowType) {
        this.flowType = flowType;
        return this;
    }

    public UserFlowListApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "user/flow/list";
    }
}
