/*
 * Request for search/conjecture/bookList that carries the typed keyWord as its only parameter.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class InputAPi implements IRequestApi {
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
