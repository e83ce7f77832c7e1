/*
 * Sends only the user id to the vote-save path; an unset userId stays null.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class UserGoVoteTicketApi implements IRequestApi {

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
