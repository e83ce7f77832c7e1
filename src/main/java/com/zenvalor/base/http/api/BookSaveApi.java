/*
 * Request object for saving a book to a user's bookshelf, together with a chapter ID. It is filled
 * by chained setters, and all three values are Strings that stay null until set.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class BookSaveApi implements IRequestApi {

    private  String userId;
    private  String bookId;
    private String bookChaptersId ;

    public BookSaveApi() {
    }

    public BookSaveApi setBookChaptersId(String bookChaptersId) {
        this.bookChaptersId = bookChaptersId;
        return this;
    }

    public BookSaveApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookSaveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bookshelf/save";
    }
}
