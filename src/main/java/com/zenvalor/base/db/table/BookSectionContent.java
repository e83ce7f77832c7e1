/*
 * Mutable holder for one chapter record of a book: the chapter's title, synopsis, sort position
 * and text, the owning book's id and name, shelf status, read permission and a user id. It can be
 * filled all at once through the 17-argument constructor, or created empty and filled through the
 * setters. Every field is public, so callers may also read and write fields directly without the
 * accessors. The id field has two accessor pairs, getId/setId and getIdX/setIdX, and both pairs
 * act on that one field.
 */
package com.zenvalor.base.db.table;

public class BookSectionContent {

    public int getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public boolean getBookshelfFlag() {
        return this.bookshelfFlag;
    }

    /**
     * chapterId is a long, while id, bookId and userId are ints, so chapter ids wider than int
     * range fit only here.
     */
    public long getChapterId() {
        return this.chapterId;
    }

    public int getChaptersCount() {
        return this.chaptersCount;
    }

    public int getChaptersSort() {
        return this.chaptersSort;
    }

    public String getChaptersSynopsis() {
        return this.chaptersSynopsis;
    }

    public String getChaptersTitle() {
        return this.chaptersTitle;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the same id field that getId returns; there is no separate field behind this name,
     * so the two getters always agree.
     */
    public int getIdX() {
        return this.id;
    }

    public int getReadAuth() {
        return this.readAuth;
    }

    public int getShelfStatus() {
        return this.shelfStatus;
    }

    public String getShelfStatusName() {
        return this.shelfStatusName;
    }

    public String getSubstance() {
        return this.substance;
    }

    public int getSubstanceType() {
        return this.substanceType;
    }

    public boolean getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Reads the same field as getBookshelfFlag, so either getter naming convention gets the same
     * value.
     */
    public boolean isBookshelfFlag() {
        return this.bookshelfFlag;
    }

    /**
     * Same field as getType; both boolean getter conventions are kept for the one value.
     */
    public boolean isType() {
        return this.type;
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

    /**
     * Writes the id field that setId also writes, so whichever of the two setters runs last
     * decides the value.
     */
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

    /**
     * Public fields bypass the setters, so a direct assignment and a setter call have the same
     * effect; no setter checks or converts its value.
     */
    public long chapterId;
    public int id;
    public int bookId;
    public String bookName;
    public int chaptersCount;
    public String chaptersTitle;
    public String chaptersSynopsis;
    public int chaptersSort;
    public int shelfStatus;
    public String substance;
    public int substanceType;
    /**
     * The update time is kept as the raw string it was given; nothing here parses or checks its
     * format.
     */
    public String updateTime;

    public boolean bookshelfFlag;
    public String shelfStatusName;
    public boolean type;
    public int userId;
    public int readAuth;

    /**
     * Copies each argument into the field with the same name. Many neighbouring parameters share a
     * type (int, int, String), so passing two of them in swapped order still compiles and only
     * stores the values in the wrong fields.
     */
    public BookSectionContent(long chapterId, int id, int bookId, String bookName, int chaptersCount, String chaptersTitle, String chaptersSynopsis, int chaptersSort, int shelfStatus, String substance, int substanceType, String updateTime, boolean bookshelfFlag, String shelfStatusName, boolean type, int userId, int readAuth) {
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
     * Leaves numeric fields at 0, booleans at false and every String at null until the setters or
     * direct assignments fill them.
     */
    public BookSectionContent() {
    }
}
