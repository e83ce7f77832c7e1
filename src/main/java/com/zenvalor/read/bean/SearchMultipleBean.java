/*
 * A serializable record that combines one book's fields with paging and type values (pageIndex,
 * pageSize, total, type, multipleType) and a labelList of SearchInfo entries. Setters store values
 * as given. Nothing ties total to the size of labelList or checks pageIndex against pageSize.
 * toString produces a one-line dump of most fields.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

public class SearchMultipleBean implements Serializable {

    private String author;
    private String bookDesc;
    private int bookId;

    private String bookName;
    private String channelName;
    private String cover;
    private String keyWork;
    /**
     * The list object is kept and returned as the same reference, so changes made through
     * getLabelList show up in this bean. It is null until set.
     */
    private List<SearchInfo> labelList;
    private int multipleType;
    /**
     * No paging arithmetic happens here. For example, pageIndex 3, pageSize 20 and total 45 are
     * stored as three unrelated ints, and the caller has to work out any page count.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * readCount and score are Strings, unlike the int readCount in BookSlimVoDTO, so a value
     * copied between them needs parsing.
     */
    private String readCount;
    private String readType;
    private String score;
    private String tableName;
    private int threeCategoryId;
    private int total;
    private int twoCategoryId;
    private int type;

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

    public String getKeyWork() {
        return this.keyWork;
    }

    public List<SearchInfo> getLabelList() {
        return this.labelList;
    }

    public int getMultipleType() {
        return this.multipleType;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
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

    public String getTableName() {
        return this.tableName;
    }

    public int getThreeCategoryId() {
        return this.threeCategoryId;
    }

    public int getTotal() {
        return this.total;
    }

    public int getTwoCategoryId() {
        return this.twoCategoryId;
    }

    public int getType() {
        return this.type;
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

    public void setKeyWork(String keyWork) {
        this.keyWork = keyWork;
    }

    public void setLabelList(List<SearchInfo> labelList) {
        this.labelList = labelList;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setThreeCategoryId(int threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as null, for example
     * bookName='null'. labelList is printed through List.toString, which calls toString on each
     * SearchInfo; SearchInfo declares none, so each entry shows in Object's class-name-and-hash
     * form. keyWork, threeCategoryId and twoCategoryId are not printed.
     */
    public String toString() {
        return "SearchMultipleBean{pageIndex=" + this.pageIndex + ", total=" + this.total + ", pageSize=" + this.pageSize + ", type=" + this.type + ", multipleType=" + this.multipleType + ", tableName='" + this.tableName + '\'' + ", bookId=" + this.bookId + ", bookName='" + this.bookName + '\'' + ", cover='" + this.cover + '\'' + ", bookDesc='" + this.bookDesc + '\'' + ", author='" + this.author + '\'' + ", readCount='" + this.readCount + '\'' + ", readType='" + this.readType + '\'' + ", channelName='" + this.channelName + '\'' + ", score='" + this.score + '\'' + ", labelList=" + this.labelList + '}';
    }
}
