package io.legado.app.easyhttp.apis;

import s9.c;

public class UserGoVoteTicketApi implements c {

    private String userId;

    public UserGoVoteTicketApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookUserVote/save";
    }

}
