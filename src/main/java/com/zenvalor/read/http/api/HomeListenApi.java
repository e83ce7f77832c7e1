/*
 * Pages through bookListen/list. bookListType is a string that stays null until set, while
 * readType, page and limit are ints defaulting to 0. Every setter returns this, so the call site
 * builds the request in one chain.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class HomeListenApi implements IRequestApi {

    private int limit;
    private String bookListType;
    private int page;
    private int readType;

    public HomeListenApi setBookListType(String bookListType) {
        this.bookListType = bookListType;
        return this;
    }

    public HomeListenApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public HomeListenApi setPage(int page) {
        this.page = page;
        return this;
    }

    public HomeListenApi setReadType(int readType) {
        this.readType = readType;
        return this;
    }

    @Override
    public String getApi() {
        return "bookListen/list";
    }


}
