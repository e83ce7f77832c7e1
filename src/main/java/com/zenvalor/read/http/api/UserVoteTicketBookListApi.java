/*
 * Requests a page of the books a user has voted for.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class UserVoteTicketBookListApi implements IRequestApi {
    private int pageIndex;
    private int pageSize;
    private String userId;
    /**
     * setLimit fills pageSize and setPage fills pageIndex, so the values go out as pageSize and
     * pageIndex, not as limit and page.
     */
    public UserVoteTicketBookListApi setLimit(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
    public UserVoteTicketBookListApi setPage(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }
    public UserVoteTicketBookListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    @Override
    public String getApi() {
        return "book/bookUserVote/bookUserVoteList";
    }
}
