/*
 * Pages through bookListen/boutiqueRecommendList with readType, page and limit as int parameters
 * that stay 0 until set; setters chain by returning this.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @description 精品听书相关
 */
public class HomeBoutiqueListenApi implements IRequestApi {
    private int readType;
    private int limit;
    private int page;

    public HomeBoutiqueListenApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public HomeBoutiqueListenApi setPage(int page) {
        this.page = page;
        return this;
    }

    public HomeBoutiqueListenApi setReadType(int readType) {
        this.readType = readType;
        return this;
    }

    @Override
    public String getApi() {
        return "bookListen/boutiqueRecommendList";
    }

}
