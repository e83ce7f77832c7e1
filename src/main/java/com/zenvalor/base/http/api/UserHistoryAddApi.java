/*
 * Describes a request that records a reading-history entry. The three setters fill the user, book
 * and chapter ids and return the same object, so calls chain, and getApi gives the relative
 * endpoint path.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

// 添加阅读历史
public final class UserHistoryAddApi implements IRequestApi {

    /** 用户id */
    private String userId;

    /** 小说 id **/
    private String bookId;

    /** 章节 id **/
    private String chapterId;

    public UserHistoryAddApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }


    public UserHistoryAddApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }
    public UserHistoryAddApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/userHistory/add";
    }
}
