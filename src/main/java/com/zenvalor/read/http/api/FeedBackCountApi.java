/*
 * Request for feedbackRecord/feedbackCount with a feedback id and a user id as strings.
 * setFeedBackId fills the field feedbackId, and the request carries the field's spelling.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class FeedBackCountApi implements IRequestApi {
    private String feedbackId;
    private String userId;

    public FeedBackCountApi setFeedBackId(String feedbackId) {
        this.feedbackId = feedbackId;
        return this;
    }

    public FeedBackCountApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "feedbackRecord/feedbackCount";
    }

}
