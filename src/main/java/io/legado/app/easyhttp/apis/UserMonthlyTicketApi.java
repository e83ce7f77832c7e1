/*
 * Request for a book's vote info by String book id, under the same bookUserVote path group that
 * BookVotePicketApi saves to.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class UserMonthlyTicketApi implements IRequestApi {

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
