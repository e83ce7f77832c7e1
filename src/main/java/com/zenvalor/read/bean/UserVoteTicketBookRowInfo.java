/*
 * Wraps one page of ticketed books as rows, read-only after parsing. getRows returns the list as
 * parsed, with no copy or null check. Each BookRowBean gives a book's id, name, cover address and
 * its vote total, kept as text.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the books the user gave recommend tickets to (book/bookUserVote/bookUserVoteList).
 */
public class UserVoteTicketBookRowInfo implements Serializable {

    private List<BookRowBean> rows;

    public List<BookRowBean> getRows() {
        return rows;
    }

    public static class BookRowBean implements Serializable {
        private String bookId;
        private String bookName;
        private String cover;
        private String voteTotalNum;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public String getVoteTotalNum() {
            return voteTotalNum;
        }
    }
}
