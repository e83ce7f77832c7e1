/*
 * Request for talk/talkItemGroupBanner that sends only an int userId, set through a chaining
 * setter.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class HomeTopicListApi implements IRequestApi {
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
