/*
 * A Serializable holder of book detail values with a getter and setter per field. It has no logic
 * except that getScoreTime turns null into an empty string. It nests the chapter content as a
 * BookSectionContent, so serializing it also serializes that object and its lists.
 */
package io.legado.app.easyhttp.beans;

import java.io.Serializable;

public class BookDetailsBean implements Serializable {

    /**
     * avgReadTime, readCount, wordNumber and chaptersCount are plain ints, 0 when never set;
     * nothing here checks their ranges.
     */
    private int avgReadTime;
    private String bookDesc;
    /**
     * Three separate ints identify the record: bookId, id and detailsId. The setters never copy
     * one into another, so each must be set on its own.
     */
    private int bookId;
    private String bookName;
    private String bookSource;
    private int chaptersCount;
    /**
     * This nested chapter object may be null. Since BookSectionContent is also Serializable, it is
     * written along with this bean.
     */
    private BookSectionContent chaptersEntity;
    private int copyright;
    private String copyrightName;
    private String cover;
    /**
     * Times are kept as raw Strings with no parsing or format check.
     */
    private String createTime;
    private int detailsId;
    /**
     * Unlike chaptersCount, the free chapter count is a String, so callers must parse it before
     * comparing it with the int count.
     */
    private String freeChaptersCount;
    private int id;
    private String isbnNum;
    private String lastUpdate;
    private int listenCopyright;
    private String press;
    private int readCount;
    private String releaseTime;
    /**
     * score is a String, while scoreCount and userScore are ints.
     */
    private String score;
    private String serialTime;
    /**
     * serialStatus, updateStatus and verifyStatus each pair with a Name string that is set
     * separately.
     */
    private int serialStatus;
    private String serialStatusName;
    private int updateStatus;
    private String updateStatusName;
    private int verifyStatus;
    private String verifyStatusName;
    private int wordNumber;
    private int channelType;
    private String channelTypeName;
    private String content;
    private String author;
    private int coupons;
    private String downShelfTime;
    private String bookDetailInfoContent;
    private String isPayName;
    /**
     * isPay is an int code, not a boolean; isPayName holds its label.
     */
    private int isPay;
    private int shelfStatus;
    private String shelfStatusName;
    private int scoreCount;
    /**
     * scoreFlag and bookshelfFlag are the only booleans, read through isScoreFlag and
     * isBookshelfFlag.
     */
    private boolean scoreFlag;
    private int userScore;
    private String scoreTime;
    private boolean bookshelfFlag;
    /**
     * readType is a String, unlike the int type codes above.
     */
    private String readType;
    private String onShelfTime;

    public int getAvgReadTime() {
        return avgReadTime;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSource() {
        return bookSource;
    }

    /**
     * This plain int is independent of the size of any list in chaptersEntity; nothing here keeps
     * them in agreement.
     */
    public int getChaptersCount() {
        return chaptersCount;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it affect this bean.
     */
    public BookSectionContent getChaptersEntity() {
        return chaptersEntity;
    }

    public int getCopyright() {
        return copyright;
    }

    public String getCopyrightName() {
        return copyrightName;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDetailsId() {
        return detailsId;
    }

    /**
     * May return null when the value was never set.
     */
    public String getFreeChaptersCount() {
        return freeChaptersCount;
    }

    public int getId() {
        return id;
    }

    public String getIsbnNum() {
        return isbnNum;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getListenCopyright() {
        return listenCopyright;
    }

    public String getPress() {
        return press;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getScore() {
        return score;
    }

    public String getSerialTime() {
        return serialTime;
    }

    public int getSerialStatus() {
        return serialStatus;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getUpdateStatusName() {
        return updateStatusName;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyStatusName() {
        return verifyStatusName;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public int getCoupons() {
        return coupons;
    }

    public String getDownShelfTime() {
        return downShelfTime;
    }

    public String getBookDetailInfoContent() {
        return bookDetailInfoContent;
    }

    /**
     * This label pairs with getIsPay and returns whatever was last set, possibly null.
     */
    public String getIsPayName() {
        return isPayName;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    /**
     * The same pairing rule holds for shelfStatus and shelfStatusName. This bean's shelf status is
     * separate from the one stored in chaptersEntity.
     */
    public String getShelfStatusName() {
        return shelfStatusName;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public boolean isScoreFlag() {
        return scoreFlag;
    }

    public int getUserScore() {
        return userScore;
    }

    /**
     * This is the only getter that guards against null: an unset or null scoreTime comes back as
     * "", so callers can show or compare it without a null check. Every other String getter may
     * return null.
     */
    public String getScoreTime() {
        return scoreTime == null ? "" : scoreTime;
    }

    public boolean isBookshelfFlag() {
        return bookshelfFlag;
    }

    public String getReadType() {
        return readType;
    }

    public String getOnShelfTime() {
        return onShelfTime;
    }

    /**
     * The setters only assign; none validate, trim or return this, unlike the chained request
     * objects.
     */
    public void setAvgReadTime(int avgReadTime) {
        this.avgReadTime = avgReadTime;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Accepts null or empty values without any check.
     */
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSource(String bookSource) {
        this.bookSource = bookSource;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    /**
     * Stores the reference passed in, and null is accepted.
     */
    public void setChaptersEntity(BookSectionContent chaptersEntity) {
        this.chaptersEntity = chaptersEntity;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public void setCopyrightName(String copyrightName) {
        this.copyrightName = copyrightName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailsId(int detailsId) {
        this.detailsId = detailsId;
    }

    public void setFreeChaptersCount(String freeChaptersCount) {
        this.freeChaptersCount = freeChaptersCount;
    }

    /**
     * Sets id only; bookId and detailsId keep their old values.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsbnNum(String isbnNum) {
        this.isbnNum = isbnNum;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setListenCopyright(int listenCopyright) {
        this.listenCopyright = listenCopyright;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSerialTime(String serialTime) {
        this.serialTime = serialTime;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpdateStatusName(String updateStatusName) {
        this.updateStatusName = updateStatusName;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyStatusName(String verifyStatusName) {
        this.verifyStatusName = verifyStatusName;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public void setDownShelfTime(String downShelfTime) {
        this.downShelfTime = downShelfTime;
    }

    public void setBookDetailInfoContent(String bookDetailInfoContent) {
        this.bookDetailInfoContent = bookDetailInfoContent;
    }

    public void setIsPayName(String isPayName) {
        this.isPayName = isPayName;
    }

    /**
     * Setting isPay does not change isPayName, so both must be set to keep the label in step.
     */
    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setShelfStatusName(String shelfStatusName) {
        this.shelfStatusName = shelfStatusName;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setScoreFlag(boolean scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    /**
     * Null may be stored here; getScoreTime hides it by returning "".
     */
    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    /**
     * onShelfTime and downShelfTime are independent Strings, with no ordering check between them.
     */
    public void setOnShelfTime(String onShelfTime) {
        this.onShelfTime = onShelfTime;
    }

}
