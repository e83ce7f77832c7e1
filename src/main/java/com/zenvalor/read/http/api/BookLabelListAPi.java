/*
 * Carries only the category id, 0 until setCategoryId is called, for the request that lists that
 * category's labels.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for the label names of one category.
 */
public class BookLabelListAPi implements IRequestApi {
    private int categoryId;

    public BookLabelListAPi setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/category/getTag";
    }
}
