/*
 * Holds one recommendation record in which every field is a String, including the ids, the read
 * count, the sort position and the status code. equals and hashCode both cover all sixteen fields.
 * Two records are therefore equal only when every field matches, and a null field matches only
 * another null. toString lists the same fields in the same order for logging.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.Objects;

public class SearchRecomment implements Serializable {

    private String content;

    private String creator;

    private String createTime;

    private String updater;

    private String updateTime;

    private String nodeId;
    /**
     * Because the id is compared as text, "12" and "012" count as different books in equals.
     */
    private String bookId;
    private String bookName;
    private String cover;
    private String bookDesc;
    private String author;
    private String positionSort;
    private String serialStatusName;
    private String serialStatus;
    /**
     * Both readCount and positionSort are text, so ordering them as strings puts "10" before "9".
     * They must be parsed as numbers before any numeric sort or comparison.
     */
    private String readCount;
    private String category;


    public String getAuthor() {
        return author;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPositionSort() {
        return positionSort;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSerialStatus() {
        return serialStatus;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    /**
     * The setters store their argument as given, without trimming it or checking for null.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPositionSort(String positionSort) {
        this.positionSort = positionSort;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check stops a subclass instance from ever equalling a SearchRecomment.
        if (o == null || getClass() != o.getClass()) return false;
        SearchRecomment that = (SearchRecomment) o;
        // Each field is compared with Objects.equals, and the chain stops at the first mismatch.
        // Because updateTime and the other audit fields take part, the same book fetched twice
        // with a different updateTime compares as unequal, for example when one copy has
        // updateTime "a" and the other "b".
        return Objects.equals(content, that.content)
                && Objects.equals(creator, that.creator)
                && Objects.equals(createTime, that.createTime)
                && Objects.equals(updater, that.updater)
                && Objects.equals(updateTime, that.updateTime)
                && Objects.equals(nodeId, that.nodeId)
                && Objects.equals(bookId, that.bookId)
                && Objects.equals(bookName, that.bookName)
                && Objects.equals(cover, that.cover)
                && Objects.equals(bookDesc, that.bookDesc)
                && Objects.equals(author, that.author)
                && Objects.equals(positionSort, that.positionSort)
                && Objects.equals(serialStatusName, that.serialStatusName)
                && Objects.equals(serialStatus, that.serialStatus)
                && Objects.equals(readCount, that.readCount)
                && Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        // This hashes exactly the same fields that equals compares, which keeps the hashes of
        // equal objects equal. Any field added to equals has to be added here as well, or
        // hash-based collections will misbehave.
        return Objects.hash(content, creator, createTime, updater, updateTime, nodeId, bookId, bookName, cover, bookDesc, author, positionSort, serialStatusName, serialStatus, readCount, category);
    }

    @Override
    public String toString() {
        return "SearchRecomment{" +
                "content='" + content + '\'' +
                ", creator='" + creator + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updater='" + updater + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", cover='" + cover + '\'' +
                ", bookDesc='" + bookDesc + '\'' +
                ", author='" + author + '\'' +
                ", positionSort='" + positionSort + '\'' +
                ", serialStatusName='" + serialStatusName + '\'' +
                ", serialStatus='" + serialStatus + '\'' +
                ", readCount='" + readCount + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
