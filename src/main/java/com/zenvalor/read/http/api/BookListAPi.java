/*
 * Carries the recommend section's id and how many books to fetch. Both stay 0 unless set, and
 * there is no page number to send.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for the books of one home recommend section (its "more" page).
 */
public class BookListAPi implements IRequestApi {
    private int bookPageRecommendId;
    private int limit;

    public BookListAPi setBookPageRecommendId(int bookPageRecommendId) {
        this.bookPageRecommendId = bookPageRecommendId;
        return this;
    }

    public BookListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public String getApi() {
        return "pagerecommend/moduleList";
    }
}
