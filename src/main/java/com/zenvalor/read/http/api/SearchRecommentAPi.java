package com.zenvalor.read.http.api;

import httpapi.HttpApi2;

/**
 * Request for search recommendations at positionType.
 */
public class SearchRecommentAPi implements HttpApi2 {

    private String positionType;

    public SearchRecommentAPi setPositionType(String positionType) {
        this.positionType = positionType;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/search/recommend";
    }
}
