package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 * Request that exchanges a product; id holds the product identifier as a string.
 */
public class ExchangeVipBookApi implements HttpApi2 {
    private String id;//产品id
    private String userId;
    public ExchangeVipBookApi setId(String id) {
        this.id = id;
        return this;
    }
    public ExchangeVipBookApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/exchange";
    }
}
