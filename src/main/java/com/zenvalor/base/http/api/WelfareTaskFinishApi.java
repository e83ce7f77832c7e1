/*
 * Describes a request to finish a task. It is built with the empty constructor and then filled by
 * chained setters for the user, task and book ids.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 完成任务
 */
public class WelfareTaskFinishApi implements IRequestApi {

    //用户id
    private String userId;

    //任务id
    private String id;

    //书籍id
    private String bookId = null;


    public WelfareTaskFinishApi() {}

    public WelfareTaskFinishApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public WelfareTaskFinishApi setId(String id) {
        this.id = id;
        return this;
    }

    public WelfareTaskFinishApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/finishTask";
    }
}
