package io.legado.app.easyhttp.apis;

import httpapi.HttpApi2;

/**
 * Request for the vote info of one book.
 */
public class UserMonthlyTicketApi implements HttpApi2 {

    private String bookId;

    public UserMonthlyTicketApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/bookUserVote/bookVoteInfo";
    }
}
