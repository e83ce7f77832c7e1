/*
 * Request for book/userComment/bookDetails, which pages through the details of the comment given
 * by commentId for a user and a viewed user. Each setter stores one value and returns this for
 * chaining. The request library takes the fields as parameters.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class CommentDetailApi implements IRequestApi {
    private int commentId;
    private int interactionType;
    private int limit;
    private int page;
    private int userId;
    /**
     * Filled by setViewUserId; the parameter carries the field name viewsUserId, not the setter's
     * spelling.
     */
    private int viewsUserId;

    public CommentDetailApi setCommentId(int commentId) {
        this.commentId = commentId;
        return this;
    }

    public CommentDetailApi setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    public CommentDetailApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CommentDetailApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CommentDetailApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public CommentDetailApi setViewUserId(int viewUserId) {
        this.viewsUserId = viewUserId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/userComment/bookDetails";
    }

}
