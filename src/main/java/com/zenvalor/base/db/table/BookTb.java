/*
 * Mutable bean for one book as it relates to the reader's shelf: its descriptive data, counters,
 * timestamps and the position where reading last stopped. Fields are private and are reached only
 * through the getter/setter pairs, none of which validates or converts anything. id,
 * latestReadSection and sectionCount are boxed types, so they stay null until set, while the
 * primitive fields default to 0 or false. The two boolean fields each have both a get- and an is-
 * accessor that read the same field.
 */
package com.zenvalor.base.db.table;

public class BookTb {

    public String getAuthor() {
        return this.author;
    }

    public String getBookDesc() {
        return this.bookDesc;
    }

    public String getBookName() {
        return this.bookName;
    }

    public boolean getBookshelfFlag() {
        return this.bookshelfFlag;
    }

    public int getCoupons() {
        return this.coupons;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * The timestamps are plain longs; nothing here fixes their unit, so callers must agree on it.
     */
    public long getCreateTimestamp() {
        return this.createTimestamp;
    }

    public boolean getHasUpdate() {
        return this.hasUpdate;
    }

    /**
     * May return null, because id is a boxed Long that stays null until setId is called; unboxing
     * that result into a long would throw a NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public int getLatestReadPage() {
        return this.latestReadPage;
    }

    /**
     * Boxed Integer, so null means the value was never set, unlike latestReadPage, which defaults
     * to 0.
     */
    public Integer getLatestReadSection() {
        return this.latestReadSection;
    }

    /**
     * Stored independently of latestReadSection and latestReadSectionName; no setter keeps these
     * three in step, so updating one leaves the others unchanged.
     */
    public String getLatestReadSectionId() {
        return this.latestReadSectionId;
    }

    public String getLatestReadSectionName() {
        return this.latestReadSectionName;
    }

    public long getLatestReadTimestamp() {
        return this.latestReadTimestamp;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public String getReadType() {
        return this.readType;
    }

    public int getScoreCount() {
        return this.scoreCount;
    }

    /**
     * Null until set, so code that does arithmetic on this count must check for null before
     * unboxing.
     */
    public Integer getSectionCount() {
        return this.sectionCount;
    }

    public int getSort() {
        return this.sort;
    }

    public long getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public int getUserScore() {
        return this.userScore;
    }

    /**
     * Same field as getBookshelfFlag, so both getters always return the same value.
     */
    public boolean isBookshelfFlag() {
        return this.bookshelfFlag;
    }

    /**
     * Reads the same hasUpdate field as getHasUpdate.
     */
    public boolean isHasUpdate() {
        return this.hasUpdate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    /**
     * Accepts null, which puts id back into its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLatestReadPage(int latestReadPage) {
        this.latestReadPage = latestReadPage;
    }

    public void setLatestReadSection(Integer latestReadSection) {
        this.latestReadSection = latestReadSection;
    }

    public void setLatestReadSectionId(String latestReadSectionId) {
        this.latestReadSectionId = latestReadSectionId;
    }

    public void setLatestReadSectionName(String latestReadSectionName) {
        this.latestReadSectionName = latestReadSectionName;
    }

    public void setLatestReadTimestamp(long latestReadTimestamp) {
        this.latestReadTimestamp = latestReadTimestamp;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setSectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    private String author;
    private String bookDesc;
    private String bookName;
    private boolean bookshelfFlag;
    private int coupons;
    private String coverUrl;
    private long createTimestamp;
    private boolean hasUpdate;
    /**
     * Boxed so an unsaved book can have no id at all rather than a default of 0.
     */
    private Long id;
    /**
     * A primitive int, so an unread book reports page 0 instead of null.
     */
    private int latestReadPage;
    private Integer latestReadSection;
    private String latestReadSectionId;
    private String latestReadSectionName;
    private long latestReadTimestamp;
    private int readCount;
    private String readType;
    private int scoreCount;
    private Integer sectionCount;
    private int sort;
    private long updateTimestamp;
    private int userScore;
}
