/*
 * Sends a list of message ids to the read-status update endpoint. The ids set through the chained
 * setter become its single parameter.
 */
package com.zenvalor.read.http.api;

import java.util.List;

import com.hjq.http.config.IRequestApi;

public class MsUpReadStatusApi implements IRequestApi {
    private List<String> ids;
    public MsUpReadStatusApi setIds(List<String> ids) {
        this.ids = ids;
        return this;
    }
    @Override
    public String getApi() {
        return "message/updateReadStatus";
    }
}
