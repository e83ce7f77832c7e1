/*
 * Holds one chapter-level record as a plain serializable object with twelve private fields, each
 * read through a getter and written through a setter. Setters store values exactly as given, with
 * no range or null checks. Unset int fields stay 0 and unset String fields stay null, so a caller
 * cannot tell a missing number from a real 0.
 */
package io.legado.app.easyhttp.beans;

import java.io.Serializable;

/**
 * Java's default serialization writes these fields by name, so renaming or retyping a field
 * changes the serialized form that older stored or sent instances carry.
 */
public class BookSectionItem implements Serializable {
    private int bookId;

    private String bookName;

    private int chaptersCount;

    private String chaptersTitle;

    private String chaptersSynopsis;

    private int chaptersSort;

    private int shelfStatus;

    private int readAuth;

    private String substance;

    private int id;

    private int substanceType;

    private int isPay;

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

    public int getIsPay() {
        return isPay;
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

    /**
     * Each setter keeps any int, including negatives; for example, setChaptersSort(-1) is stored
     * and later returned by getChaptersSort unchanged.
     */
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

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setReadAuth(int readAuth) {
        this.readAuth = readAuth;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    /**
     * A null argument is accepted and kept, so getSubstance can return null even after this setter
     * runs.
     */
    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setSubstanceType(int substanceType) {
        this.substanceType = substanceType;
    }

    @Override
    public String toString() {
        // Lists ten of the twelve fields, leaving out readAuth and isPay. String values are
        // wrapped in single quotes, so a null bookName prints as bookName='null'.
        return "BookSectionItem{" +
                "bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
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
