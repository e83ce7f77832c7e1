package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 * Request for the topic banners; only the user id is sent.
 */
public class HomeTopicListApi implements HttpApi2 {
    private int userId;

    public HomeTopicListApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "talk/talkItemGroupBanner";
    }

}
