/*
 * Names the banner-list endpoint and carries the position as text; VoBookCaseBanner is one
 * returned banner.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * Banner list of one place in the app (positionType: 3 bookshelf, 7 book-friend circle, 8 personal
 * centre, or a home channel's bannerPositionType).
 */
public final class BookCaseBannerApi implements IRequestApi {

    private String positionType;

    @Override
    public String getApi() {
        return "book/banner/queryBookBannerList";
    }

    /**
     * positionType is a String even though the places are numbered, for example "3" for the
     * bookshelf.
     */
    public BookCaseBannerApi setPositionType(String positionType) {
        this.positionType = positionType;
        return this;
    }

    /**
     * bannerType 1: content is a book id, 2: a web address, 3: a topic id.
     */
    public static final class VoBookCaseBanner implements Serializable {
        public String imgUrl;
        public int bannerType;
        public String background;
        /**
         * Its meaning follows bannerType, so it must be read together with that field.
         */
        public String content;
        public String categoryName;
        public String bookName;
        public String channelName;
    }
}
