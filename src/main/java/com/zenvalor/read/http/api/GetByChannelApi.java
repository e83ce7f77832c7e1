/*
 * Describes a request to put/getByChannel for a channel name and a user id. Each result is
 * modelled as a DataBean whose public fields hold ids, a put name and a nested BookDetailsBean.
 */
package com.zenvalor.read.http.api;

import com.zenvalor.read.bean.BookDetailsBean;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public final class GetByChannelApi implements IRequestApi, Serializable {

    private String channelName;
    private String userId;

    public GetByChannelApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }


    public GetByChannelApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }



    @Override
    public String getApi() {
        return "put/getByChannel";
    }

    public static class DataBean implements Serializable {
        public int bookId;
        public int putId;
        public BookDetailsBean book;
        public int chaptersId;
        public String putName;
        /**
         * Gson reads the JSON key channelName into channelNameX.
         */
        @com.google.gson.annotations.SerializedName("channelName")
        public String channelNameX;

    }
}
