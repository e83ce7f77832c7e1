/*
 * Request for book/category/getSecondaryClassification that sends a channel type, a user id and a
 * flag kept in the field first.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class GetListLabelApi implements IRequestApi {
    private int first;
    private int channelType;
    private int userId;


    public GetListLabelApi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    /**
     * Stores the argument in first; the request carries the field name first, not isFirst.
     */
    public GetListLabelApi setIsFirst(int isFirst) {
        first = isFirst;
        return this;
    }

    public GetListLabelApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/category/getSecondaryClassification";
    }


}
