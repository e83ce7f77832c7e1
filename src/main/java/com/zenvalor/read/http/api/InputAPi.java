package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 * Request for search suggestions based on the typed keyword.
 */
public class InputAPi implements HttpApi2 {
    private String keyWord;

    public InputAPi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public String getApi() {
        return "search/conjecture/bookList";
    }
}
