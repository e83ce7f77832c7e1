/*
 * Describes a paged query to book/bookChaptersInfo/queryBookChaptersInfoList for one book's
 * chapters, together with a user id.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class BookSectionItemApi implements IRequestApi   {

    /**
     * bookId is a String while userId is an int, and unset numbers stay 0.
     */
    private String bookId;
    private int limit;
    private int page;
    private int userId;

    public BookSectionItemApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookSectionItemApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookSectionItemApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookSectionItemApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookChaptersInfo/queryBookChaptersInfoList";
    }



}
