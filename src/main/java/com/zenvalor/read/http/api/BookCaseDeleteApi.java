/*
 * Describes a request to user/bookshelf/delete for one book and one user, with both ids held as
 * strings and set through chained setters.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCaseDeleteApi   implements IRequestApi {

    private String bookId;
    private String userId;

    public BookCaseDeleteApi setBookId(String bookId) {
        this.bookId = bookId;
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
