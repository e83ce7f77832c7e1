/*
 * Requests a page of recommended books, where page and limit choose the slice. Either one left
 * unset goes out as 0.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class RecommendBookApi implements IRequestApi {

    private int limit;
    private int page;

    public RecommendBookApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RecommendBookApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/getRecBookList";
    }
}
