/*
 * Describes one request whose path comes from the caller instead of being fixed. The id and userId
 * setters each return this, so a request can be built in one chained expression.
 */
package com.zenvalor.read.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 下方福利
 */
public class WelfareBoxApi implements IRequestApi {

    @NonNull
    private final String mUrl;

    private String id;
    private String userId;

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
