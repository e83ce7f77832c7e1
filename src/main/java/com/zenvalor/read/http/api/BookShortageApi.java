/*
 * Pages through the tab's book lists with chained setters, taking its path from
 * WelfareUrls.BOOK_LIST rather than writing it here. userId, page, limit and readType are all ints
 * that stay 0 unless set, so each caller must set the page and limit it wants.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

import app.api.WelfareUrls;

/**
 * Request for one page of the book lists on the home screen's 拯救书荒 tab; readType is the
 * user's channel (male or female).
 */
public class BookShortageApi implements IRequestApi {
    private int userId;
    private int page;
    private int limit;
    private int readType;

    public BookShortageApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public BookShortageApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookShortageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookShortageApi setReadType(int readType) {
        this.readType = readType;
        return this;
    }

    @Override
    public String getApi() {
        return WelfareUrls.BOOK_LIST;
    }

}
