/*
 * Request for config/exchange that sends a product id and a user id, both strings, set through
 * setters that return this for chaining.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class ExchangeVipBookApi implements IRequestApi {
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
