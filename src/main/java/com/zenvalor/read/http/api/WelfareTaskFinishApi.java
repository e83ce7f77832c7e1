/*
 * Describes a request to book/task/finishTask naming a task by id for a user, with both values
 * held as strings and set through chained setters.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class WelfareTaskFinishApi  implements IRequestApi {

    private String id;
    private String userId;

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
