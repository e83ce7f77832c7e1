/*
 * Requests exact-match search results for a keyword, with an int type sent alongside it. Both are
 * set through chained setters.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class SearchLabelApi implements IRequestApi {

    private String keyWord;
    private int type;

    public SearchLabelApi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public SearchLabelApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "search/queryExactMatch";
    }
}
