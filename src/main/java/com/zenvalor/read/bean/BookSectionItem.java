/*
 * Holds one book-section record as a mutable Serializable value object. Every field is private and
 * is read and written only through its own getter and setter, and none of these checks or converts
 * what it is given. toString prints most of the fields for logging.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class BookSectionItem implements Serializable {

    /**
     * The int fields start at 0 and the String fields start at null until a setter runs, so an
     * unset id or count cannot be told apart from a real 0.
     */
    private int id;
    private int bookId;
    private String bookName;
    private String txtUrl;
    private int chaptersCount;
    private String chaptersTitle;
    private String chaptersSynopsis;
    private int chaptersSort;
    private int shelfStatus;
    private int readAuth;
    private String substance;
    private int substanceType;
    /**
     * The accessors for this field are named isPay() and setPay(), so JavaBeans-style
     * introspection sees a property called pay. Field-based serialization sees the field name
     * isPay instead, and the two names must be kept in mind when mapping data in or out.
     */
    private boolean isPay;

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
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

    public int getReadAuth() {
        return readAuth;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public String getSubstance() {
        return substance;
    }

    public int getSubstanceType() {
        return substanceType;
    }

    public String getTxtUrl() {
        return txtUrl;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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
     * This setter writes to the isPay field even though its own name drops the is prefix.
     */
    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setReadAuth(int readAuth) {
        this.readAuth = readAuth;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setSubstanceType(int substanceType) {
        this.substanceType = substanceType;
    }

    public void setTxtUrl(String txtUrl) {
        this.txtUrl = txtUrl;
    }

    /**
     * The output leaves out readAuth and isPay and prints id last, even though id is declared
     * first. Unset strings appear as 'null' inside quotes, for example txtUrl='null'.
     */
    @Override
    public String toString() {
        return "BookSectionItem{" +
                "bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", txtUrl='" + txtUrl + '\'' +
                ", chaptersCount=" + chaptersCount +
                ", chaptersTitle='" + chaptersTitle + '\'' +
                ", chaptersSynopsis='" + chaptersSynopsis + '\'' +
                ", chaptersSort=" + chaptersSort +
                ", shelfStatus=" + shelfStatus +
                ", substance='" + substance + '\'' +
                ", substanceType=" + substanceType +
                ", id=" + id +
                '}';
    }
}
