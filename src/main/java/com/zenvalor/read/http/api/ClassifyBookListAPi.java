/*
 * Builds a query for book/category/getCategoryBook, which lists the books of one category. The
 * list is paged by page and limit, and filtered by parent id, serial status, word-number type and
 * a list of third-category names. Each setter stores one value and returns this, so a call site
 * chains them before handing the object to the request library, which reads the fields as
 * parameters.
 */
package com.zenvalor.read.http.api;

import java.util.List;

import com.hjq.http.config.IRequestApi;

public class ClassifyBookListAPi implements IRequestApi {
    private int categoryId;
    private int limit;
    private int orderFlag;
    private int page;
    private int parentId;
    /**
     * serialStatus and wordNumberType are boxed, unlike the other numbers, so they stay null until
     * their setters run and an unset filter differs from 0.
     */
    private Integer serialStatus;
    private Integer wordNumberType;
    private int userId;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    private List<String> threeCategoryName;

    public ClassifyBookListAPi setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ClassifyBookListAPi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ClassifyBookListAPi setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
        return this;
    }

    public ClassifyBookListAPi setPage(int page) {
        this.page = page;
        return this;
    }

    public ClassifyBookListAPi setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public ClassifyBookListAPi setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
        return this;
    }

    public ClassifyBookListAPi setThreeCategoryName(List<String> threeCategoryName) {
        this.threeCategoryName = threeCategoryName;
        return this;
    }
    public ClassifyBookListAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public ClassifyBookListAPi setWordNumberType(int wordNumberType) {
        this.wordNumberType = wordNumberType;
        return this;
    }

    @Override
    public String getApi() {
        return "book/category/getCategoryBook";
    }

}
