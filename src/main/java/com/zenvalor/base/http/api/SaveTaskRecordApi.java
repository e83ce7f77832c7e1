/*
 * Request object that records a task for a user. It carries the task id and the user id as
 * Strings, set through chained setters.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class SaveTaskRecordApi implements IRequestApi {

    private String userId;
    private String id;

    public SaveTaskRecordApi() {
    }

    public SaveTaskRecordApi setId(String id) {
        this.id = id;
        return this;
    }

    public SaveTaskRecordApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/saveShopTaskRecord";
    }
}
