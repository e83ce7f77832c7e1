/*
 * Request that saves a user's vote on a book, with a vote count and a user name. bookId is an int
 * here, so a String id must be parsed before setBookId.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class BookVotePicketApi implements IRequestApi {


    private int bookId;
    private int userId;
    private String userName;
    private int voteNum;

    public BookVotePicketApi setBookId(int bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookVotePicketApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }


    public BookVotePicketApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }
    /**
     * voteNum stays 0 if this is never called.
     */
    public BookVotePicketApi setVoteNum(int voteNum) {
        this.voteNum = voteNum;
        return this;
    }



    @Override
    public String getApi() {
        return "book/bookUserVote/save";
    }
}
