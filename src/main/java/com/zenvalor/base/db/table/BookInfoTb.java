/*
 * Holds a book's detail record: identity, descriptive text, counts, scores, several status codes
 * with their display names, and shelf and schedule times. It is a plain mutable object with only
 * the implicit no-arg constructor and one getter and setter per field, none of which validate or
 * convert values. Status codes and their names are separate fields that no method keeps in step,
 * and the times are stored as text. equals and hashCode are inherited from Object, so comparison
 * is by identity.
 */
package com.zenvalor.base.db.table;

public class BookInfoTb {

    // 主键
    private Long id;
    /**
     * A primitive defaulting to 0, unlike the nullable Long id above, so a freshly built object
     * has id null and bookId 0.
     */
    private int bookId;// 书籍id
    /**
     * channelType and channelTypeName are set independently; changing the code does not update the
     * name, so both must be written together to stay consistent.
     */
    private int channelType;// 频道类型
    private String channelTypeName;// 频道类型名称
    private int chaptersCount;// 总章节数
    private String author;// 作者
    private String bookName;// 书名
    private String cover;// 封面
    private String bookDesc;// 书籍描述
    private int readCount;// 阅读量
    private int serialStatus;// 连载状态
    private String serialStatusName;// 连载状态名称
    private int copyright;// 版权类型
    private String copyrightName;// 版权作品名称
    /**
     * isPay is an int code whose text lives in isPayName further down; setIsPay leaves that name
     * untouched.
     */
    private int isPay;// 是否收费
    private int wordNumber;// 字数
    private String readType;// 阅读情况
    /**
     * score is text while userScore and scoreCount are ints, so comparing or averaging them needs
     * a parse of score first.
     */
    private String score;// 评分
    /**
     * releaseTime through scoreTime are plain Strings with no format enforced here, so ordering
     * them by time requires parsing them in whatever format the data carries.
     */
    private String releaseTime;// 上架时间
    private String lastUpdate;// 更新时间
    private String onShelfTime;// 最后上架时间
    private String downShelfTime;// 下架时间
    private String serialTime;// 连载时间
    private String scoreTime;// 评分时间
    private String isPayName;// 收费名称
    private String shelfStatusName;// 上架状态名称
    private String updateStatusName;// 更新状态名称
    private int coupons;
    private int scoreCount;// 评分数量
    /**
     * A separate int from bookId and id; nothing here links the three.
     */
    private int detailsId;// 详情id
    /**
     * verifyStatus, shelfStatus and updateStatus each have a name field, declared apart from them,
     * that no setter updates.
     */
    private int verifyStatus;// 审核状态
    private String verifyStatusName;// 审核状态名称
    private int shelfStatus;// 上架状态
    /**
     * Plain boolean, false after construction; its getter uses the get prefix rather than is.
     */
    private boolean scoreFlag;// 是否评分
    private int userScore;// 当前用户对作品的评分
    private int updateStatus;// 更新状态
    private boolean bookshelfFlag;// 加入书架标识
    private String bookSource;// 书籍来源地址
    /**
     * content, bookDesc and bookDetailInfoContent are three separate text fields; no getter falls
     * back from one to another when one is null.
     */
    private String content;// 书籍简介
    /**
     * An int whose unit is not recorded here; 0 until set.
     */
    private int avgReadTime;// 平均阅读时间
    /**
     * Held as a String while chaptersCount is an int, so comparing free and total chapter counts
     * needs a parse that throws on null or non-numeric text.
     */
    private String freeChaptersCount;// 免费章节数
    private String bookDetailInfoContent;// 书籍详情

    private String isbnNum;// 国际标准书号

    /**
     * Nullable key: null until setId is called, because only the implicit constructor exists.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBookId() {
        return this.bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returns null when unset, unlike BookBean.getBookName, which substitutes an empty string.
     */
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

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getSerialStatus() {
        return serialStatus;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public int getCopyright() {
        return copyright;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public String getCopyrightName() {
        return copyrightName;
    }

    public void setCopyrightName(String copyrightName) {
        this.copyrightName = copyrightName;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getOnShelfTime() {
        return onShelfTime;
    }

    public void setOnShelfTime(String onShelfTime) {
        this.onShelfTime = onShelfTime;
    }

    public String getDownShelfTime() {
        return downShelfTime;
    }

    public void setDownShelfTime(String downShelfTime) {
        this.downShelfTime = downShelfTime;
    }

    public String getSerialTime() {
        return serialTime;
    }

    public void setSerialTime(String serialTime) {
        this.serialTime = serialTime;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getIsPayName() {
        return isPayName;
    }

    public void setIsPayName(String isPayName) {
        this.isPayName = isPayName;
    }

    public String getShelfStatusName() {
        return shelfStatusName;
    }

    public void setShelfStatusName(String shelfStatusName) {
        this.shelfStatusName = shelfStatusName;
    }

    public String getUpdateStatusName() {
        return updateStatusName;
    }

    public void setUpdateStatusName(String updateStatusName) {
        this.updateStatusName = updateStatusName;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public int getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(int detailsId) {
        this.detailsId = detailsId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyStatusName() {
        return verifyStatusName;
    }

    public void setVerifyStatusName(String verifyStatusName) {
        this.verifyStatusName = verifyStatusName;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public boolean getScoreFlag() {
        return this.scoreFlag;
    }

    public void setScoreFlag(boolean scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * Mirrors getScoreFlag: a get-prefixed boolean getter, false until setBookshelfFlag(true).
     */
    public boolean getBookshelfFlag() {
        return this.bookshelfFlag;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
    }

    public String getBookSource() {
        return bookSource;
    }

    public void setBookSource(String bookSource) {
        this.bookSource = bookSource;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAvgReadTime() {
        return avgReadTime;
    }

    public void setAvgReadTime(int avgReadTime) {
        this.avgReadTime = avgReadTime;
    }

    public String getFreeChaptersCount() {
        return freeChaptersCount;
    }

    public void setFreeChaptersCount(String freeChaptersCount) {
        this.freeChaptersCount = freeChaptersCount;
    }

    public String getBookDetailInfoContent() {
        return bookDetailInfoContent;
    }

    public void setBookDetailInfoContent(String bookDetailInfoContent) {
        this.bookDetailInfoContent = bookDetailInfoContent;
    }

    /**
     * Returns the ISBN text exactly as stored, null if never set; nothing checks its length or
     * check digit.
     */
    public String getIsbnNum() {
        return isbnNum;
    }

    public void setIsbnNum(String isbnNum) {
        this.isbnNum = isbnNum;
    }
}
