/*
 * Request object for listing a book's chapters for a user. The book ID is a String, while the user
 * ID is an int that stays 0 until set.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class BookSectionItemApi implements IRequestApi {

    private String bookId;
    private int userId;

    public BookSectionItemApi() {
    }

    public BookSectionItemApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookSectionItemApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList";
    }
}
