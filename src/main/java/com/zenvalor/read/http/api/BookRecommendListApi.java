/*
 * Describes a paged query to book/recommend/queryBookRecommendList, filtered by a recommendation
 * location type held as a string.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class BookRecommendListApi implements IRequestApi {
    private int limit;
    private int page;
    /**
     * Stays null until set, while limit and page stay 0.
     */
    private String recommendLocationType;

    /**
     * Setters return this for chaining.
     */
    public BookRecommendListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BookRecommendListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookRecommendListApi setRecommendLocationType(String recommendLocationType) {
        this.recommendLocationType = recommendLocationType;
        return this;
    }


    @Override
    public String getApi() {
        return "book/recommend/queryBookRecommendList";
    }
}
