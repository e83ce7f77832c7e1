/*
 * Marks messages as read for one user, who is identified by the int id set through the chained
 * setter.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class MsUpReadStatusUserApi implements IRequestApi {
    private int userId;
    public MsUpReadStatusUserApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }
    @Override
    public String getApi() {
        return "message/updateReadStatusByUserId";
    }
}
