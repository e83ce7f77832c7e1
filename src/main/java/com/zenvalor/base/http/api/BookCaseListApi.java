/*
 * Request object for a paged bookshelf list, filled through chained setters that each return this.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCaseListApi implements IRequestApi {

    //入参是页数
    private Integer page;
    //入参是一页的量
    private Integer limit;
   /**
    * Like page and limit, this is a boxed Integer, so it stays null rather than 0 until its setter
    * is called. The int setters autobox their argument.
    */
   private Integer rangeFlag;
    private String userId;

    public BookCaseListApi() {
    }

    public BookCaseListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookCaseListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookCaseListApi setRangeFlag(int rangeFlag) {
        this.rangeFlag = rangeFlag;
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
