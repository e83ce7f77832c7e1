/*
 * Builds the label's book list request through chained setters, each returning this so calls can
 * follow one another. Every filter and paging field is a plain int that stays 0 when its setter is
 * skipped, so the sent values are exactly the ones set, with zeros for the rest.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for the books carrying one label, filtered by serial state, word count and channel.
 */
public class BookLabelDetailAPi implements IRequestApi {
    private String bookTag;
    private int serialStatus;
    private int bookWordType;
    private int channelType;
    private int page;
    private int limit;

    /**
     * The label name, null until set.
     */
    public BookLabelDetailAPi setBookTag(String bookTag) {
        this.bookTag = bookTag;
        return this;
    }

    public BookLabelDetailAPi setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
        return this;
    }

    public BookLabelDetailAPi setBookWordType(int bookWordType) {
        this.bookWordType = bookWordType;
        return this;
    }

    public BookLabelDetailAPi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public BookLabelDetailAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public BookLabelDetailAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public String getApi() {
        return "book/manage/queryTagDetail";
    }
}
