/*
 * Describes a paged query to book/userComment/queryBookUserCommentList for one book, chapter and
 * user.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCommitListAPi implements IRequestApi {

    private String bookId;
    private String chapterId;
    /**
     * limit and page start at 0, so loading each further page needs a new setPage call on this
     * object or on a fresh one.
     */
    private int limit;
    private int page;
    private int userId;

    public BookCommitListAPi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookCommitListAPi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookCommitListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookCommitListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookCommitListAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/userComment/queryBookUserCommentList";
    }
}
