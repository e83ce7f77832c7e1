/*
 * Request object for searching books by one keyword, which stays null until setKeyWord is called.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class SearchApi implements IRequestApi {
    private String keyWord;

    public SearchApi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public String getApi() {
        return "search/bookList";
    }
}
