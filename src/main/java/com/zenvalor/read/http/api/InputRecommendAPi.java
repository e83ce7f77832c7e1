/*
 * Parameterless request for config/book/recommend; it holds no fields, only the path.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class InputRecommendAPi implements IRequestApi {

    @Override
    public String getApi() {
        return "config/book/recommend";
    }
}
