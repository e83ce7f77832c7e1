/*
 * Requests search recommendations for one position type, which is the only parameter and is set
 * through its chained setter.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class SearchRecommentAPi implements IRequestApi {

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
