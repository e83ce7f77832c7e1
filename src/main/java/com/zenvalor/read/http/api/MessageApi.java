/*
 * Pages through message/list for a user given as an int id. page and limit default to 0 until set,
 * and setters return this for chaining.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class MessageApi implements IRequestApi {

    private int userId;
    private int limit;
    private int page;

    public MessageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public MessageApi setPage(int page) {
        this.page = page;
        return this;
    }

    public MessageApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "message/list";
    }
}
