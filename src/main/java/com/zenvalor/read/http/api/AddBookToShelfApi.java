/*
 * Builds the one-tap shelf request with chained setters. userId and bookshelfType are its
 * parameters, and bookshelfType stays 0 unless it is set.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 一键加入书架 (puts the books of the given shelf type on the user's shelf)
 */
public final class AddBookToShelfApi implements IRequestApi {

    private String userId;
    private int bookshelfType;

    public AddBookToShelfApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AddBookToShelfApi setBookshelfType(int bookshelfType) {
        this.bookshelfType = bookshelfType;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bookshelf/addBookToShelf";
    }
}
