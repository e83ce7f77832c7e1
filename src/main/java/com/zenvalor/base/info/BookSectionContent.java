/*
 * Holds one chapter of a book together with its reading and shelf state. Fields are public and
 * also exposed through getters and setters, so direct field access and accessor calls work on the
 * same values. An instance is either built empty and filled in, or built in one call with the
 * seventeen-argument constructor, whose parameters follow field order. Unlike BookBean, it does
 * not implement Serializable.
 */
package com.zenvalor.base.info;

public class BookSectionContent {

    /**
     * A long, while id, bookId and userId are int, so an int id widens into it without loss but
     * needs a cast to narrow back.
     */
    public long chapterId; // 章节id
    /**
     * getIdX and setIdX alias this field, reading and writing the same value as getId and setId.
     */
    public int id;
    public int bookId;
    public String bookName;
    public int chaptersCount;// 总章节数
    public String chaptersTitle; // 名称
    public String chaptersSynopsis;// 章节概要
    public int chaptersSort;// 章节排序
    public int shelfStatus; // 收藏状态
    public String substance;// 内容
    public int substanceType;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    public String updateTime; // 更新时间

    public boolean bookshelfFlag; // 是否在书架
    public String shelfStatusName;
    public boolean type;
    public int userId; // 用户Id
    public int readAuth;// 阅读权限

    /**
     * The parameters are positional, and neighbouring ones share a type: chaptersTitle and
     * chaptersSynopsis are both String, and chaptersSort and shelfStatus are both int. Swapping
     * such a pair still compiles but silently stores the values in the wrong fields.
     */
    public BookSectionContent(
            long chapterId,
            int id,
            int bookId,
            String bookName,
            int chaptersCount,
            String chaptersTitle,
            String chaptersSynopsis,
            int chaptersSort,
            int shelfStatus,
            String substance,
            int substanceType,
            String updateTime,
            boolean bookshelfFlag,
            String shelfStatusName,
            boolean type,
            int userId,
            int readAuth
    ) {
        this.chapterId = chapterId;
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chaptersCount = chaptersCount;
        this.chaptersTitle = chaptersTitle;
        this.chaptersSynopsis = chaptersSynopsis;
        this.chaptersSort = chaptersSort;
        this.shelfStatus = shelfStatus;
        this.substance = substance;
        this.substanceType = substanceType;
        this.updateTime = updateTime;
        this.bookshelfFlag = bookshelfFlag;
        this.shelfStatusName = shelfStatusName;
        this.type = type;
        this.userId = userId;
        this.readAuth = readAuth;
    }

    /**
     * Leaves numbers at 0, booleans false and strings null, so any field a caller later reads must
     * be set first.
     */
    public BookSectionContent() {
    }


    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * getBookshelfFlag and isBookshelfFlag are two names for one value.
     */
    public boolean getBookshelfFlag() {
        return bookshelfFlag;
    }

    public long getChapterId() {
        return chapterId;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public int getChaptersSort() {
        return chaptersSort;
    }

    public String getChaptersSynopsis() {
        return chaptersSynopsis;
    }

    public String getChaptersTitle() {
        return chaptersTitle;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the same field as getId.
     */
    public int getIdX() {
        return id;
    }

    public int getReadAuth() {
        return readAuth;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public String getShelfStatusName() {
        return shelfStatusName;
    }

    public String getSubstance() {
        return substance;
    }

    public int getSubstanceType() {
        return substanceType;
    }

    /**
     * getType and isType both return the boolean type field.
     */
    public boolean getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isBookshelfFlag() {
        return bookshelfFlag;
    }

    public boolean isType() {
        return type;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public void setChaptersSort(int chaptersSort) {
        this.chaptersSort = chaptersSort;
    }

    public void setChaptersSynopsis(String chaptersSynopsis) {
        this.chaptersSynopsis = chaptersSynopsis;
    }

    public void setChaptersTitle(String chaptersTitle) {
        this.chaptersTitle = chaptersTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdX(int id) {
        this.id = id;
    }

    public void setReadAuth(int readAuth) {
        this.readAuth = readAuth;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setShelfStatusName(String shelfStatusName) {
        this.shelfStatusName = shelfStatusName;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setSubstanceType(int substanceType) {
        this.substanceType = substanceType;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
