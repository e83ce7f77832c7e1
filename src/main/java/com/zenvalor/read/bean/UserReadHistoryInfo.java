/*
 * Holds one reading-history record: ids, book details, timestamps and chapter progress, each with
 * a getter and setter. getChaptersTitle turns a missing title into an empty string. toString
 * prints only part of the fields.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class UserReadHistoryInfo implements Serializable {

    private int id;
    private int userId;
    private int bookId;
    private int channelType;
    private String bookName;
    private String cover;
    private String author;
    private String createTime;
    private String updateTime;
    private String bookDesc;

    /**
     * chapterId, bookStatus and chaptersCount are Strings rather than numbers, so nothing here
     * parses or compares them numerically.
     */
    private String chapterId;
    private String bookStatus;
    private String chaptersCount;
    private String chaptersTitle;

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(String chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public String getChaptersTitle() {
        // null is mapped to "" so callers can display or concatenate the title without a null
        // check. The field itself stays null, so toString-style access to the raw field would
        // still see null.
        return chaptersTitle == null?"":chaptersTitle;
    }

    public void setChaptersTitle(String chaptersTitle) {
        this.chaptersTitle = chaptersTitle;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    @Override
    public String toString() {
        // Prints only id, userId, bookId, bookName, cover, author, createTime, updateTime and
        // bookDesc. Two records that differ only in channelType, chapterId, bookStatus,
        // chaptersCount or chaptersTitle print the same.
        return "UserReadHistoryInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", cover='" + cover + '\'' +
                ", author='" + author + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", bookDesc='" + bookDesc + '\'' +
                '}';
    }

    /**
     * Two entries are equal when their bookId matches, whatever the other fields hold, so lookups
     * such as contains treat records of the same book as one. hashCode is also based on bookId
     * alone, so hash-based collections keep this rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof, unlike a getClass check, lets a subclass instance equal a plain
        // UserReadHistoryInfo with the same bookId. A null obj fails this test and returns false.
        if (!(obj instanceof UserReadHistoryInfo)) return false;
        UserReadHistoryInfo that = (UserReadHistoryInfo) obj;
        return getBookId() == that.getBookId();
    }

    @Override
    public int hashCode() {
        // bookId is used directly as the hash, so a record with bookId 1024 hashes to 1024, and
        // equal records always share a hash.
        return getBookId();
    }
}
