package com.zenvalor.read.http.api;

import annotation.NonNull;

import httpconfig.HttpApi2;

/**
 * <p>desc   : 下方福利
 */
public class WelfareBoxApi implements HttpApi2 {

    @NonNull
    private final String mUrl;

    private String id;
    private String userId;

    /**
     * The url is returned unchanged by getApi, so it must be non-null and already in the form the
     * HTTP layer expects.
     */
    public WelfareBoxApi(String url) {
        mUrl = url;
    }

    @Override
    public String getApi() {
        return mUrl;
    }


    public WelfareBoxApi setId(String id) {
        this.id = id;
        return this;
    }

    public WelfareBoxApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
