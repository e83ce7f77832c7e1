/*
 * Data holder for one comment or topic with its book summary and a list of replies, filled field
 * by field through setters and read back through matching getters. The top-level numeric fields
 * are Integer wrappers that stay null when never set, while the reply entries use int primitives
 * that fall back to 0. No method validates, converts or copies anything: each getter returns
 * exactly what the matching setter last stored.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are the nested BookSlimVoDTO and UserReplyVOsDTO.
 */
public class CommentDetailBean implements Serializable {

    /**
     * Null until setBookSlimVo runs; the getter hands back this same nested object, so edits
     * through it change this bean.
     */
    private BookSlimVoDTO bookSlimVo;
    /**
     * The Integer fields from here on stay null when absent; assigning a getter's result to an
     * int, as in int id = getChapterId(), throws NullPointerException in that case.
     */
    private Integer chapterId;
    private Integer chapterIndex;
    private String chapterName;
    private String fragmentContent;
    private Integer giveALikeCount;
    private String hardUrl;
    /**
     * Integer, not boolean: any number can be stored, and null means it was never set.
     */
    private Integer isThumbUp;
    /**
     * Held as a String here, whereas UserReplyVOsDTO keeps its isVip as an int, so the two cannot
     * be compared without converting one side.
     */
    private String isVip;
    private Integer level;
    private String medalUrl;
    private String nickName;
    /**
     * publishTime is kept as text; no date parsing or format check happens in this class, so any
     * string is accepted.
     */
    private String publishTime;
    private Integer replyCount;
    private Integer score;
    private String topicOrCommentsContent;
    private Integer topicOrCommentsId;
    private Integer userId;
    /**
     * The list object given to setUserReplyVOs is stored and returned unchanged, so an empty list
     * and null are distinct states callers must both handle.
     */
    private List<UserReplyVOsDTO> userReplyVOs;

    public BookSlimVoDTO getBookSlimVo() {
        return bookSlimVo;
    }

    public Integer getChapterId() {
        return chapterId;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getFragmentContent() {
        return fragmentContent;
    }

    public Integer getGiveALikeCount() {
        return giveALikeCount;
    }

    public String getHardUrl() {
        return hardUrl;
    }

    public Integer getIsThumbUp() {
        return isThumbUp;
    }

    public String getIsVip() {
        return isVip;
    }

    public Integer getLevel() {
        return level;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public Integer getScore() {
        return score;
    }

    public String getTopicOrCommentsContent() {
        return topicOrCommentsContent;
    }

    public Integer getTopicOrCommentsId() {
        return topicOrCommentsId;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries here alters the
     * bean's replies.
     */
    public List<UserReplyVOsDTO> getUserReplyVOs() {
        return userReplyVOs;
    }

    public void setBookSlimVo(BookSlimVoDTO bookSlimVo) {
        this.bookSlimVo = bookSlimVo;
    }

    public void setChapterId(Integer chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setFragmentContent(String fragmentContent) {
        this.fragmentContent = fragmentContent;
    }

    /**
     * Accepts null, which puts the like count back into the unset state.
     */
    public void setGiveALikeCount(Integer giveALikeCount) {
        this.giveALikeCount = giveALikeCount;
    }

    public void setHardUrl(String hardUrl) {
        this.hardUrl = hardUrl;
    }

    public void setIsThumbUp(Integer isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTopicOrCommentsContent(String topicOrCommentsContent) {
        this.topicOrCommentsContent = topicOrCommentsContent;
    }

    public void setTopicOrCommentsId(Integer topicOrCommentsId) {
        this.topicOrCommentsId = topicOrCommentsId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's list reference; passing null leaves getUserReplyVOs returning null.
     */
    public void setUserReplyVOs(List<UserReplyVOsDTO> userReplyVOs) {
        this.userReplyVOs = userReplyVOs;
    }

    /**
     * Static nested, so it can be created without a CommentDetailBean instance; it implements
     * Serializable itself so a serialized outer bean can include it.
     */
    public static class BookSlimVoDTO implements Serializable {

        /**
         * All numeric fields of the book summary are Integer wrappers as well, so null stands for
         * a missing value rather than 0.
         */
        private String author;
        private Integer bookId;
        private String bookName;
        private String cover;
        private Integer readCount;
        /**
         * A free String with no set of allowed values enforced anywhere in this class.
         */
        private String readType;
        private Integer serialStatus;
        private Integer wordNumber;

        public String getAuthor() {
            return author;
        }

        public Integer getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public Integer getReadCount() {
            return readCount;
        }

        public String getReadType() {
            return readType;
        }

        public Integer getSerialStatus() {
            return serialStatus;
        }

        public Integer getWordNumber() {
            return wordNumber;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBookId(Integer bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setReadCount(Integer readCount) {
            this.readCount = readCount;
        }

        public void setReadType(String readType) {
            this.readType = readType;
        }

        public void setSerialStatus(Integer serialStatus) {
            this.serialStatus = serialStatus;
        }

        public void setWordNumber(Integer wordNumber) {
            this.wordNumber = wordNumber;
        }
    }

    /**
     * Static nested, one entry per reply in userReplyVOs; unlike the outer bean its numeric fields
     * are primitives.
     */
    public static class UserReplyVOsDTO implements Serializable {

        private String commentContent;
        /**
         * Every int field here starts at 0, so a reply whose value was never set reads the same as
         * one set to 0.
         */
        private int commentId;
        private int commentLevel;
        private int giveALikeCount;
        private String hardUrl;
        /**
         * An int, not a boolean; the class places no limit on the values stored.
         */
        private int isSecondComment;
        private int isThumbUp;
        private int isVip;
        private int level;
        private String medalUrl;
        private String nickName;
        /**
         * parentId, parentUserId, rootId and replyId are plain ints with no link enforced between
         * them or to commentId; any consistency has to come from whoever fills the object.
         */
        private int parentId;
        private int parentUserId;
        private String parentUserName;
        private String publishTime;
        private int replyId;
        private int rootId;
        private int userId;

        /**
         * Returns the stored text, null if setCommentContent was never called.
         */
        public String getCommentContent() {
            return commentContent;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public int getGiveALikeCount() {
            return giveALikeCount;
        }

        public String getHardUrl() {
            return hardUrl;
        }

        /**
         * Returns the raw int; callers decide what non-zero values mean.
         */
        public int getIsSecondComment() {
            return isSecondComment;
        }

        public int getIsThumbUp() {
            return isThumbUp;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getLevel() {
            return level;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getParentId() {
            return parentId;
        }

        public int getParentUserId() {
            return parentUserId;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getRootId() {
            return rootId;
        }

        public int getUserId() {
            return userId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentLevel(int commentLevel) {
            this.commentLevel = commentLevel;
        }

        /**
         * Stores the count unchecked, so negative values are kept as given.
         */
        public void setGiveALikeCount(int giveALikeCount) {
            this.giveALikeCount = giveALikeCount;
        }

        public void setHardUrl(String hardUrl) {
            this.hardUrl = hardUrl;
        }

        public void setIsSecondComment(int isSecondComment) {
            this.isSecondComment = isSecondComment;
        }

        public void setIsThumbUp(int isThumbUp) {
            this.isThumbUp = isThumbUp;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentUserId(int parentUserId) {
            this.parentUserId = parentUserId;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public void setRootId(int rootId) {
            this.rootId = rootId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
