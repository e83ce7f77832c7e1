/*
 * Describes a save request to book/userComment/save carrying a comment's text, its book and
 * chapter, the author's id and name, and a level with a parent id.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class BookCommentApi implements IRequestApi {

    /**
     * String fields left unset stay null, while level and userId stay 0.
     */
    private String bookId;
    private String chapterId;
    private String commentContent;
    private int level;
    private String parentId;
    private int userId;
    private String userName;

    /**
     * Every setter returns this, so a comment can be built in one chain such as
     * setBookId(...).setCommentContent(...).setUserId(...).
     */
    public BookCommentApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public BookCommentApi setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public BookCommentApi setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public BookCommentApi setLevel(int level) {
        this.level = level;
        return this;
    }
    public BookCommentApi setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
    public BookCommentApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }
    public BookCommentApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }
    @Override
    public String getApi() {
        return "book/userComment/save";
    }
}
