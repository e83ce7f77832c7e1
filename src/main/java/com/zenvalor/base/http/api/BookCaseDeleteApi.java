/*
 * Request object for deleting bookshelf entries. Callers chain the setters to give the book, the
 * list IDs and the user. getApi supplies the endpoint path. All three values are Strings and stay
 * null until they are set.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCaseDeleteApi implements IRequestApi {

    private String bookId;
    private String bookListIds;
    private String userId;

    public BookCaseDeleteApi() {
    }

    public BookCaseDeleteApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookCaseDeleteApi setBookListIds(String bookListIds) {
        this.bookListIds = bookListIds;
        return this;
    }

    public BookCaseDeleteApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bookshelf/delete";
    }
}
