/*
 * Pages through talk/commentsInteraction with interactionType, the caller's userId and the viewed
 * user's id as ints. Its fields and setters match CommentDetailApi's, except that it has no
 * commentId.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class InteractionCommentListAPi implements IRequestApi {
    private int interactionType;
    private int limit;
    private int page;
    private int userId;
    /**
     * Filled by setViewUserId; the request carries the field name viewsUserId.
     */
    private int viewsUserId;

    public InteractionCommentListAPi setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    public InteractionCommentListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public InteractionCommentListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public InteractionCommentListAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public InteractionCommentListAPi setViewUserId(int viewUserId) {
        this.viewsUserId = viewUserId;
        return this;
    }

    @Override
    public String getApi() {
        return "talk/commentsInteraction";
    }

}
