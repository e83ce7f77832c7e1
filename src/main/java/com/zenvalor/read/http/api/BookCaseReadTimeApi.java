/*
 * Asks for the given user's reading time today. VoBookCaseReadTime carries the answer as whole
 * minutes, and the value stays 0 when the field is absent.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 用户今日阅读时间 (minutes the user has read today, shown on the bookshelf)
 */
public final class BookCaseReadTimeApi implements IRequestApi {

    private String userId;

    public BookCaseReadTimeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/userReadTime";
    }

    public static final class VoBookCaseReadTime {
        /** minutes read today */
        public int userReadTime;
    }
}
