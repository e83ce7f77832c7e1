package com.zenvalor.read.http.api;

import request.HttpApi2;

/**
 * desc   : 福利商城兑换商品中心列表
 */
public class GoldExchangeApi implements HttpApi2 {

    @Override
    public String getApi() {
        return "exchange/list";
    }
}
