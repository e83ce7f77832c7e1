/*
 * Request for book/task/dryMealAllowance carrying only the user id. DataBean and ListBean give the
 * reply's shape in public fields: a list of entries plus a remaining time.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

/**
 * 领取补助金API
 */
public final class DryMealsubsidyApi implements IRequestApi, Serializable {

    private int userId;

    public DryMealsubsidyApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/dryMealAllowance";
    }

    /**
     * Both nested classes are static, so they can be created without an enclosing request object.
     */
    public static class DataBean implements Serializable {
        public List<ListBean> list;
        public int remainingTime;
    }

    public static class ListBean implements Serializable {
        public String time;
        public String titel;
        public int status;
        public String gold;
    }
}
