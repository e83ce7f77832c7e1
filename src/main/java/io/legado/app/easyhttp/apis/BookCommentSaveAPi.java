/*
 * Request that saves a comment-history entry for a user, from a history type, a comment id and a
 * user id. All three are ints that stay 0 until set, and the setters chain.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookCommentSaveAPi implements IRequestApi {

    private int commentHistoryType;
    private int commentId;
    private int userId;


    public BookCommentSaveAPi setCommentHistoryType(int commentHistoryType) {
        this.commentHistoryType = commentHistoryType;
        return this;
    }

    public BookCommentSaveAPi setCommentId(int commentId) {
        this.commentId = commentId;
        return this;
    }

    public BookCommentSaveAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/userCommentHistory/save";
    }
}
