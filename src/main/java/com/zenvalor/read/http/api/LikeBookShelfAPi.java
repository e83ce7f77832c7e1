/*
 * Pages through book/manage/guessLikeBookShelf for one string userId, with page and limit as ints
 * that default to 0; each setter returns this for chaining.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class LikeBookShelfAPi implements IRequestApi {
    private int limit;
    private int page;
    private String userId;
    public LikeBookShelfAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LikeBookShelfAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public LikeBookShelfAPi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/guessLikeBookShelf";
    }

}
