/*
 * Requests the book vote ranking, with no parameters, and defines the reply types it maps to.
 * VoteBean splits the ranking into manList and womanList, both lists of VBean, plus a rankDesc
 * text. Each VBean holds one book's id, name, author, cover, channel type, serial status and vote
 * total. Getters return fields as stored, so the lists and strings can be null.
 */
package com.zenvalor.read.http.api;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public class VoteListApi implements IRequestApi {
    @Override
    @NonNull
    public String getApi() {
        return "book/bookUserVote/bookVoteRank";
    }
    public static final class VoteBean implements Serializable{
        private List<VBean> manList;
        private String rankDesc;
        private List<VBean> womanList;

        public List<VBean> getManList() {
            return this.manList;
        }

        public String getRankDesc() {
            return this.rankDesc;
        }

        public List<VBean> getWomanList() {
            return this.womanList;
        }

        public void setManList(List<VBean> manList) {
            this.manList = manList;
        }

        public void setRankDesc(String rankDesc) {
            this.rankDesc = rankDesc;
        }

        public void setWomanList(List<VBean> womanList) {
            this.womanList = womanList;
        }

        @Override
        public String toString() {
            // Each list prints through its own toString. VBean has no toString of its own, so
            // entries print as class name and hash rather than as their fields.
            return "VoteBean{womanList=" + this.womanList + ", manList=" + this.manList + ", rankDesc='" + this.rankDesc + "'}";
        }

        /**
         * VBean is an inner class, not a static one, so each instance holds a reference to its
         * enclosing VoteBean, and code outside VoteBean needs a VoteBean instance to create one.
         */
        public class VBean implements Serializable{
            private String author;
            private int bookId;
            private String bookName;
            /**
             * channelType is an int here, while several requests in this package send channelType
             * as a string.
             */
            private int channelType;
            private String cover;
            private String serialStatus;
            /**
             * voteTotalNum is a plain int that reads 0 when never set.
             */
            private int voteTotalNum;

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public String getAuthor() {
                return this.author;
            }

            public int getBookId() {
                return this.bookId;
            }

            public String getBookName() {
                return this.bookName;
            }

            public int getChannelType() {
                return this.channelType;
            }

            public String getSerialStatus() {
                return this.serialStatus;
            }

            public String getCover() {
                return this.cover;
            }

            public int getVoteTotalNum() {
                return this.voteTotalNum;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setChannelType(int channelType) {
                this.channelType = channelType;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setVoteTotalNum(int voteTotalNum) {
                this.voteTotalNum = voteTotalNum;
            }

            public void setSerialStatus(String serialStatus) {
                this.serialStatus = serialStatus;
            }
        }
    }
}
