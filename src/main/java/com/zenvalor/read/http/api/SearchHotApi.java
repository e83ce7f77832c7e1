/*
 * Requests hot search tags for one channel type, paged by page and limit. channelType stays null,
 * and the ints stay 0, until their setters run.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class SearchHotApi implements IRequestApi {

    private String channelType;
    private int limit;
    private int page;

    public SearchHotApi setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public SearchHotApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public SearchHotApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "book/node/hotTags";
    }
}
