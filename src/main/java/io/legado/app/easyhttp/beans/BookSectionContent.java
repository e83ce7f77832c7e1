/*
 * Holds one chapter's data: its position and title, the text in substance, per-paragraph entries
 * and the ids of neighbouring chapters. The @SerializedName annotation makes Gson read the JSON
 * key "id" into idX. The fields are public and also have getters and setters, so code may read or
 * change them either way.
 */
package io.legado.app.easyhttp.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import io.legado.app.data.entities.ParagraphVoList;

public class BookSectionContent implements Serializable {

    /**
     * Because the fields are public, any caller can change values without going through the
     * setters, so no setter can enforce a rule on them.
     */
    public int bookId;
    public String bookName;
    public boolean bookshelfFlag;
    public int chaptersCount;
    public int chaptersSort;
    public String chaptersSynopsis;
    public String chaptersTitle;
    /**
     * Gson maps the JSON key "id" onto idX. Renaming the field keeps that mapping, but changing or
     * removing the annotation would leave idX at 0.
     */
    @SerializedName(value = "id")
    public int idX;
    /**
     * Lists are null, not empty, when they are absent from the data, so callers must check before
     * iterating.
     */
    public List<Integer> nextIds;
    /**
     * Java serialization of this object needs the list and every ParagraphVoList element in it to
     * be Serializable; otherwise writing fails with NotSerializableException.
     */
    public List<ParagraphVoList> paragraphVoList;
    public List<Integer> prevIds;
    /**
     * readAuth has no getter or setter, so it is reached only through the public field.
     */
    public int readAuth;
    public int shelfStatus;
    public String shelfStatusName;
    public String substance;
    public int substanceType;
    /**
     * isType reads this boolean, which defaults to false.
     */
    public boolean type;
    public String updateTime;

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

    public int getIdX() {
        return idX;
    }

    /**
     * Returns the live list, so changes made through it change this object.
     */
    public List<Integer> getNextIds() {
        return nextIds;
    }

    public List<ParagraphVoList> getParagraphVoList() {
        return paragraphVoList;
    }

    public List<Integer> getPrevIds() {
        return prevIds;
    }

    /**
     * bookshelfFlag and shelfStatus here are separate from the same-named fields in a book detail
     * object that holds this chapter.
     */
    public boolean isBookshelfFlag() {
        return bookshelfFlag;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public String getShelfStatusName() {
        return shelfStatusName;
    }

    public String getSubstance() {
        return substance;
    }

    public int getSubstanceType() {
        return substanceType;
    }

    public boolean isType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookshelfFlag(boolean bookshelfFlag) {
        this.bookshelfFlag = bookshelfFlag;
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

    public void setIdX(int idX) {
        this.idX = idX;
    }

    public void setNextIds(List<Integer> nextIds) {
        this.nextIds = nextIds;
    }

    public void setParagraphVoList(List<ParagraphVoList> paragraphVoList) {
        this.paragraphVoList = paragraphVoList;
    }

    public void setPrevIds(List<Integer> prevIds) {
        this.prevIds = prevIds;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setShelfStatusName(String shelfStatusName) {
        this.shelfStatusName = shelfStatusName;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setSubstanceType(int substanceType) {
        this.substanceType = substanceType;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
