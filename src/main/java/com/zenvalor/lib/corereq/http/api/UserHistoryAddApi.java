/*
 * Records a reading-history entry: bookId, userId and chapterId are held as Strings, and getApi
 * names the add path. CommonReqManger.addUserHistory turns its numeric ids into text before
 * setting them here.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserHistoryAddApi implements IRequestApi {

    private String bookId;
    private String userId;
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
