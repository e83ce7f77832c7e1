/*
 * Request for exchange/list that has no fields, so it adds no parameters of its own.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 福利商城兑换商品中心列表
 */
public class GoldExchangeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "exchange/list";
    }
}
