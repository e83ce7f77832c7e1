/*
 * Requests books related to one book id, paged by page and limit. Any int not set stays 0 and is
 * sent that way, so bookId has to be set before sending.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class RelatedBooksApi implements IRequestApi {
    private int bookId;
    private int limit;
    private int page;

    public RelatedBooksApi setBookId(int bookId) {
        this.bookId = bookId;
        return this;
    }

    public RelatedBooksApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RelatedBooksApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/relatedBooks";
    }
}
