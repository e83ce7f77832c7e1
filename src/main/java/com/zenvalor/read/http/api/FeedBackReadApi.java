/*
 * Request for feedbackRecord/feedbackRead. Unlike the count request, its feedbackId is an int, so
 * an unset id stays 0, while userId is a string that stays null until set.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class FeedBackReadApi implements IRequestApi {
    private int feedbackId;
    private String userId;

    public FeedBackReadApi setFeedBackId(int feedbackId) {
        this.feedbackId = feedbackId;
        return this;
    }

    public FeedBackReadApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "feedbackRecord/feedbackRead";
    }

}
