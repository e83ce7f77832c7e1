/*
 * Describes a purchase request to book/bookChaptersInfo/purchase for a list of chapter ids and one
 * user.
 */
package com.zenvalor.read.http.api;

import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class BookChaptersPcApi implements IRequestApi  {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private List<String> chapterIds;
    private int userId;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object.
     */
    public BookChaptersPcApi setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
        return this;
    }

    public BookChaptersPcApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookChaptersInfo/purchase";
    }

}
