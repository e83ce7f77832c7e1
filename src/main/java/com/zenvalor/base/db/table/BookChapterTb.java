/*
 * Holds one locally stored chapter of a book as a plain mutable object: its text, addresses,
 * price, record flag and download time, plus per-book totals such as chaptersCount and
 * latestReadSectionName. It neither validates input nor overrides equals or hashCode, so two
 * objects describing the same chapter compare by identity only. Unlike BookBean it is not
 * Serializable.
 */
package com.zenvalor.base.db.table;

/**
 * 本地书章节表
 * */
public class BookChapterTb {

    // 主键
    private Long id;
    private int bookId;             //书籍id
    /**
     * A primitive, so an unset id reads as 0 and cannot be told apart from a chapter whose id
     * really is 0.
     */
    private int chapterId;          //章节id(服务器)
    private int chapterType;        //章节类型
    /**
     * Kept as a String rather than a boolean, so callers compare its text; nothing here normalises
     * it.
     */
    private String chapterIsVip;    //章节是否VIP
    private String chapterContentUlr; //章节阅读Ulr
    private String chapterContent;  //章节内容
    /**
     * A character count stored as a String, so arithmetic on it needs a parse, which fails on null
     * or non-numeric text.
     */
    private String chapterChar;     //章节内容字数
    private String chapterTitle;    //章节名字
    private int chapterPrice;       //解锁单价 （没有默认0）
    private boolean chapterRecord;   //章节是否已记录 true：已 false 未
    /**
     * A long whose unit is not fixed by this class; 0 after the no-arg constructor.
     */
    private long chapterTime;       //下载章节时间
    private String chapterTxtUrl;   //章节url

    /** 已下载的章节所属的书籍拥有的章节总数 */
    private int chaptersCount;

    /** 本地已下载的最新章节的名字 */
    private String latestReadSectionName;

    /** 章节数 */
    private Integer sectionCount;

    private String bookType;        //書籍類型
    private int userId;

    /**
     * @param id 主键
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     * @param userId 用户ID
     * @param chapterType 章节类型
     * @param chapterTitle 章节标题
     * @param chapterTxtUrl 章节资源地址
     * @param chaptersCount 章节总数
     * @param chapterContent 章节内容
     * @param bookType 书籍类型
     * @param chapterIsVip 是否是vip
     * @param chapterChar 章节内容字数
     * @param chapterContentUlr 章节资源地址
     * @param chapterPrice 章节价格
     * @param chapterRecord 是否已记录
     * @param chapterTime 下载章节时间
     * @param latestReadSectionName 最新章节名字
     * @param sectionCount 章节数
     */
    public BookChapterTb(Long id, int bookId, int chapterId, int userId,
            int chapterType, String chapterTitle, String chapterTxtUrl,
            int chaptersCount, String chapterContent, String bookType,
            String chapterIsVip, String chapterChar, String chapterContentUlr,
            int chapterPrice, boolean chapterRecord, long chapterTime,
            String latestReadSectionName, Integer sectionCount) {
        // Assigns each argument to its field without checks. The parameter order differs from the
        // field order, with userId fourth, so positional callers must follow the signature, not
        // the declarations.
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.userId = userId;
        this.chapterType = chapterType;
        this.chapterTitle = chapterTitle;
        this.chapterTxtUrl = chapterTxtUrl;
        this.chaptersCount = chaptersCount;
        this.chapterContent = chapterContent;
        this.bookType = bookType;
        this.chapterIsVip = chapterIsVip;
        this.chapterChar = chapterChar;
        this.chapterContentUlr = chapterContentUlr;
        this.chapterPrice = chapterPrice;
        this.chapterRecord = chapterRecord;
        this.chapterTime = chapterTime;
        this.latestReadSectionName = latestReadSectionName;
        this.sectionCount = sectionCount;
    }

    /**
     * Leaves every reference null, including sectionCount, and every primitive at 0 or false.
     */
    public BookChapterTb() {
    }

    /**
     * Returns the boxed value as stored, possibly null; assigning it to an int unboxes it and
     * throws NullPointerException when it was never set.
     */
    public Integer getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getLatestReadSectionName() {
        return latestReadSectionName;
    }

    public void setLatestReadSectionName(String latestReadSectionName) {
        this.latestReadSectionName = latestReadSectionName;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public int getChapterType() {
        return chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterTxtUrl() {
        return chapterTxtUrl;
    }

    public void setChapterTxtUrl(String chapterTxtUrl) {
        this.chapterTxtUrl = chapterTxtUrl;
    }

    public long getChapterTime() {
        return chapterTime;
    }

    public void setChapterTime(long chapterTime) {
        this.chapterTime = chapterTime;
    }

    /**
     * Boolean getter named with get rather than is; returns false after the no-arg constructor.
     */
    public boolean getChapterRecord() {
        return chapterRecord;
    }

    public void setChapterRecord(boolean chapterRecord) {
        this.chapterRecord = chapterRecord;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getChapterPrice() {
        return chapterPrice;
    }

    public void setChapterPrice(int chapterPrice) {
        this.chapterPrice = chapterPrice;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getChapterContentUlr() {
        return chapterContentUlr;
    }

    public void setChapterContentUlr(String chapterContentUlr) {
        this.chapterContentUlr = chapterContentUlr;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getChapterChar() {
        return chapterChar;
    }

    public void setChapterChar(String chapterChar) {
        this.chapterChar = chapterChar;
    }

    public String getChapterIsVip() {
        return chapterIsVip;
    }

    public void setChapterIsVip(String chapterIsVip) {
        this.chapterIsVip = chapterIsVip;
    }

    /**
     * Returns the nullable Long key; null means it was never assigned, while bookId and chapterId
     * default to 0 instead.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
