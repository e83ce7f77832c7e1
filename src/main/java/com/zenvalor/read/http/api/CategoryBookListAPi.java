/*
 * Describes a request to book/node/rank for a ranked page of books, built through chained setters
 * that each store one value and return the same object. The request library reads the stored
 * fields as parameters. Fields that are never set keep the int default of 0.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class CategoryBookListAPi implements IRequestApi {
    private int limit;
    private int page;
    private int rankingListType;
    private int channelType;
    private int positionType;
    public CategoryBookListAPi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public CategoryBookListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CategoryBookListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public CategoryBookListAPi setPositionType(int positionType) {
        this.positionType = positionType;
        return this;
    }

    public CategoryBookListAPi setRankingListType(int rankingListType) {
        this.rankingListType = rankingListType;
        return this;
    }

    /**
     * The relative path is a fixed literal; the request library joins it to its configured base
     * address.
     */
    @Override
    public String getApi() {
        return "book/node/rank";
    }


}
