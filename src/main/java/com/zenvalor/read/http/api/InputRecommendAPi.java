package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 * Request for the recommended books; it sends no parameters.
 */
public class InputRecommendAPi implements HttpApi2 {

    @Override
    public String getApi() {
        return "config/book/recommend";
    }
}
