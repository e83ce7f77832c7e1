/*
 * Holds the detail data for one book: its identity and name, author, cover, description, counts,
 * serial status, category ids, tags, rewarder avatars, honours, score fields, shelf state and
 * ad-free settings. Almost every accessor returns or stores its field as is. getScore and
 * getScoreTime are the only two that replace missing values. Several ids and counts use Integer
 * rather than int, so they stay null when not supplied. The class is Serializable, so its list
 * fields and their element types are serialized with it.
 */
package com.zenvalor.read.bean;

import android.text.TextUtils;

import io.legado.app.data.entities.BookHonourList;

import java.io.Serializable;
import java.util.List;

public class BookDetailsBean implements Serializable {
    private String author;
    private int bookId;
    private String bookName;
    private String bookSource;
    private int chaptersCount;
    private String cover;
    private int id;
    private int isPay;
    private String lastUpdate;
    private int listenCopyright;
    private int readCount;
    private String readType;
    private int scoreCount;
    private String bookDesc;

    /**
     * Defaults to 0 when unset, which read as a millisecond time is the epoch start.
     */
    private long serialTimeLong;    //上次更新毫秒数
    private int serialStatus;   //连载状态
    private String serialStatusName;    //连载状态名称
    private int channelType;
    /**
     * This is a nullable Integer, so the getter can return null. Assigning that result to an int
     * unboxes it and throws NullPointerException.
     */
    private Integer twoCategoryId;
    private String twoCategoryName;

    public String getTwoCategoryName() {
        return twoCategoryName;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

    private boolean scoreFlag;
    private int userScore;
    /**
     * score is kept as a string; getScore supplies a fallback when it is missing.
     */
    private String score;
    private String scoreTime;
    private int wordNumber;
    private List<String> bookTags;
    private List<String> rewarderHeadList;
    private String bookHonors;
    private boolean bookshelfFlag;  //是否在书架内
    private Integer hotNum;
    private Integer threeCategoryId;
    /**
     * Both ad-free fields are nullable Integers, so check them for null before comparing. For
     * example, adFreeFlag == 1 on a null value unboxes it and throws NullPointerException.
     */
    private Integer adFreeFlag; //是否显示存去广告（0：不显示；1：显示）
    private Integer adFreeChapterCount; // 第几章开始显示无广告

    /**
     * honors is stored separately from the bookHonors string above, and nothing here derives one
     * from the other.
     */
    private List<BookHonourList> honors;//荣誉

    public Integer getAdFreeChapterCount() {
        return adFreeChapterCount;
    }

    public Integer getAdFreeFlag() {
        return adFreeFlag;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public String getBookHonors() {
        return bookHonors;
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

    public List<String> getBookTags() {
        // Returns the stored list reference, which is null if the tags were never set.
        return bookTags;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public String getCover() {
        return cover;
    }

    public List<BookHonourList> getHonors() {
        return honors;
    }

    public Integer getHotNum() {
        return hotNum;
    }

    public int getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getListenCopyright() {
        return listenCopyright;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReadType() {
        return readType;
    }

    public List<String> getRewarderHeadList() {
        return rewarderHeadList;
    }

    public String getScore() {
        // Returns "0" when score is null or empty, so a book with no score yet shows 0. For
        // example, null gives "0" and "8.5" is returned unchanged. setScore still stores whatever
        // it is given, including null.
        return (TextUtils.isEmpty(score)) ? "0" : score;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public String getScoreTime() {
        // Only null is replaced by "". Unlike getScore, an empty string is returned as is, and
        // there is no numeric default.
        return (scoreTime == null) ? "" : scoreTime;
    }

    public int getSerialStatus() {
        return serialStatus;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public long getSerialTimeLong() {
        return serialTimeLong;
    }

    public Integer getThreeCategoryId() {
        return threeCategoryId;
    }

    public Integer getTwoCategoryId() {
        return twoCategoryId;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    /**
     * bookshelfFlag and scoreFlag are primitive booleans, so an unset value reads as false.
     */
    public boolean isBookshelfFlag() {
        return bookshelfFlag;
    }

    public boolean isScoreFlag() {
        return scoreFlag;
    }

    public void setAdFreeChapterCount(Integer adFreeChapterCount) {
        this.adFreeChapterCount = adFreeChapterCount;
    }

    public void setAdFreeFlag(Integer adFreeFlag) {
        this.adFreeFlag = adFreeFlag;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookHonors(String bookHonors) {
        this.bookHonors = bookHonors;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSource(String bookSource) {
        this.bookSource = bookSource;
    }

    public void setBookTags(List<String> bookTags) {
        this.bookTags = bookTags;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHonors(List<BookHonourList> honors) {
        this.honors = honors;
    }

    public void setHotNum(Integer hotNum) {
        this.hotNum = hotNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setListenCopyright(int listenCopyright) {
        this.listenCopyright = listenCopyright;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public void setRewarderHeadList(List<String> rewarderHeadList) {
        this.rewarderHeadList = rewarderHeadList;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setScoreFlag(boolean scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public void setSerialTimeLong(long serialTimeLong) {
        this.serialTimeLong = serialTimeLong;
    }

    public void setThreeCategoryId(Integer threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public void setTwoCategoryId(Integer twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }
}
