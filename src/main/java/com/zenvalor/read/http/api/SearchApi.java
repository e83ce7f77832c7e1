/*
 * Describes a paged book search to book/manage/queryNodeBook by book name.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class SearchApi implements IRequestApi  {

    /**
     * bookName is null until set, and limit and page stay 0, so each page needs its own setPage
     * call.
     */
    private String bookName;
    private int limit;
    private int page;

    public SearchApi setBookName(String bookName) {
        this.bookName = bookName;
        return this;
    }

    public SearchApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public SearchApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/queryNodeBook";
    }
}
