/*
 * Describes one book in a list with its id, text details and counters. Each field is read and
 * written only through plain accessors that do no checking. toString labels its output
 * BookListInfo instead of the class name, so log lines under that label come from this class.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class LikeBookBean implements Serializable {

    private int bookId;
    private String bookName;
    private String cover;
    private String bookDesc;
    private String author;
    private int readCount;
    /**
     * The status code and its display name are stored separately. Nothing keeps them in step, so
     * setting one leaves the other unchanged.
     */
    private int serialStatus;
    private String serialStatusName;
    /**
     * Stored as an int rather than a boolean, and its accessors keep the name as getIsPay and
     * setIsPay. This differs from BookSectionItem, which holds the same idea as a boolean.
     */
    private int isPay;
    private int wordNumber;

    public String getAuthor() {
        return author;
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

    public String getCover() {
        return cover;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getSerialStatus() {
        return serialStatus;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public int getWordNumber() {
        return wordNumber;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order. Strings appear in quotes and show as 'null'
        // when unset.
        return "BookListInfo{" +
                "bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", cover='" + cover + '\'' +
                ", bookDesc='" + bookDesc + '\'' +
                ", author='" + author + '\'' +
                ", readCount=" + readCount +
                ", serialStatus=" + serialStatus +
                ", serialStatusName='" + serialStatusName + '\'' +
                ", isPay=" + isPay +
                ", wordNumber=" + wordNumber +
                '}';
    }
}
