/*
 * Describes a paged bookshelf-list request: chained setters fill userId, page and limit, and
 * getApi supplies the relative path.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCaseListApi implements IRequestApi {

    private String userId;

    /**
     * Boxed, so page and limit stay null until their setters run; a primitive int would read as
     * zero.
     */
    private Integer page;
    private Integer limit;

    public BookCaseListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookCaseListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookCaseListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bookshelf/list";
    }
}
