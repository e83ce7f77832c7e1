/*
 * Pages through book/manage/guessLike for one node of a page, identified by nodeId and
 * pageChannelType, with channelType and userId as strings. Setters store one value each and return
 * this, so the call site chains them before submitting.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class LikeBookListAPi implements IRequestApi {
    private String channelType;
    private int limit;
    /**
     * Stays 0 if setNodeId is never called.
     */
    private int nodeId;
    private int page;
    private int pageChannelType;
    private String userId;
    public LikeBookListAPi setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public LikeBookListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LikeBookListAPi setNodeId(int nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public LikeBookListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public LikeBookListAPi setPageChannelType(int pageChannelType) {
        this.pageChannelType = pageChannelType;
        return this;
    }

    public LikeBookListAPi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    @Override
    public String getApi() {
        return "book/manage/guessLike";
    }

}
