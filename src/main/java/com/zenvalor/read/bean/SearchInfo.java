/*
 * A serializable book record from search results. It holds book and category fields, plus two
 * UI-state flags, isSelected and isVisibility, that start false and change only through their
 * setters. Every accessor reads or writes a single field with no checks.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class SearchInfo implements Serializable {


    private String author;
    private String bookDesc;
    private int bookId;
    private String bookName;
    private String channelName;
    private String cover;
    /**
     * readCount and score are Strings, so no numeric parsing happens here; any text, including
     * non-numeric text, is returned exactly as set.
     */
    private String readCount;
    private String readType;
    private String score;
    /**
     * serialStatus and serialStatusName are set separately and nothing derives the name from the
     * code, so changing serialStatus leaves the old name in place.
     */
    private int serialStatus;
    private String serialStatusName;

    /**
     * Category ids and names are stored in pairs but never cross-checked; setting twoCategoryId
     * does not update twoCategoryName.
     */
    private int threeCategoryId;
    private String threeCategoryName;
    private int twoCategoryId;
    private String twoCategoryName;

    /**
     * The explicit false matches the Java default. Both flags are per-instance state held next to
     * the data, so a bean reused across lists keeps its last selection until setSelected(false) is
     * called.
     */
    private boolean isSelected = false;
    private boolean isVisibility = false;

    /**
     * The pair isVisibility and setVisibility names the property visibility; in the same way,
     * isSelected and setSelected name it selected.
     */
    public boolean isVisibility() {
        return isVisibility;
    }




    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }





    public String getAuthor() {
        return this.author;
    }

    public String getBookDesc() {
        return this.bookDesc;
    }

    public int getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getCover() {
        return this.cover;
    }

    public String getReadCount() {
        return this.readCount;
    }

    public String getReadType() {
        return this.readType;
    }

    public String getScore() {
        return this.score;
    }

    public int getSerialStatus() {
        return this.serialStatus;
    }

    public String getSerialStatusName() {
        return this.serialStatusName;
    }

    public int getThreeCategoryId() {
        return this.threeCategoryId;
    }

    public String getThreeCategoryName() {
        return this.threeCategoryName;
    }

    public int getTwoCategoryId() {
        return this.twoCategoryId;
    }

    public String getTwoCategoryName() {
        return this.twoCategoryName;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public void setThreeCategoryId(int threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public void setThreeCategoryName(String threeCategoryName) {
        this.threeCategoryName = threeCategoryName;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

}
