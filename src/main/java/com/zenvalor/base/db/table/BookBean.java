/*
 * Holds one book's listing data together with list-screen state such as selection and visibility,
 * as a plain mutable object with getters and setters that do no validation. Equality and hashing
 * use only bookId, so beans for the same book compare equal even when their other fields differ. A
 * few getters turn a null string into an empty one, while the rest return fields as stored. Some
 * flags can be read or written through two differently named method pairs that touch the same
 * field.
 */
package com.zenvalor.base.db.table;

import java.io.Serializable;

/**
 * 书籍数据表
 * */

public class BookBean implements Serializable {

    /**
     * Nullable Long key, null after the no-arg constructor until it is set; unlike bookId it plays
     * no part in equals, hashCode or toString.
     */
    private Long xId;

    private int nodeId;         //栏目
    /**
     * The only field that equals and hashCode read, so changing it on a bean already held in a
     * HashSet, or used as a HashMap key, leaves the bean under its old hash where lookups no
     * longer find it.
     */
    private int bookId;         //书籍id
    private String bookName;    //书籍名字
    private String cover;       //书籍image
    private String bookDesc;    //书籍描述
    private String author;      //作者
    private int readCount;      //阅读量
    private int serialStatus;   //连载状态
    private String serialStatusName;
    private int isPay; //是否收费
    private int wordNumber;     //字数
    private String readingProgress;
    private String readType;        //阅读情况
    /**
     * Held as a String here, while BookChapterTb keeps its chapterId as an int, so moving a value
     * between them needs a parse or a toString.
     */
    private String chapterId;       //章id
    private int chaptersCount;      //章数
    private String scoreStr;
    private String score;
    /**
     * Starts false, and the no-arg constructor leaves it so; the full constructor overwrites it
     * with its argument.
     */
    private boolean isSelected = false;
    private boolean isVisibility=false;

    /**
     * Per the constructor's javadoc, id and name describe a category, separate from bookId, so two
     * beans with the same id but different bookId are still unequal.
     */
    private int id;

    private String name;   //类型


    private int userId;
    private String hotCount;
    private int bcount;

    private boolean isShowVote; //书评区是否显示投票


    /**
     * 书籍实体类
     * @param xId 主键
     * @param isSelected 是否选中
     * @param isVisibility      是否显示
     * @param id     分类id
     * @param name      分类名字
     */
    public BookBean(Long xId, int nodeId, int bookId, String bookName,
            String cover, String bookDesc, String author, int readCount,
            int serialStatus, String serialStatusName, int isPay, int wordNumber,
            String readingProgress, String readType, String chapterId,
            int chaptersCount, String scoreStr, String score, boolean isSelected,
            boolean isVisibility, int id, String name, int userId,
            String hotCount, int bcount, boolean isShowVote) {
        // Copies each argument straight into the field of the same name with no checks. Parameters
        // follow the field declaration order, and many neighbours share a type, so a swapped
        // positional argument still compiles.
        this.xId = xId;
        this.nodeId = nodeId;
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.bookDesc = bookDesc;
        this.author = author;
        this.readCount = readCount;
        this.serialStatus = serialStatus;
        this.serialStatusName = serialStatusName;
        this.isPay = isPay;
        this.wordNumber = wordNumber;
        this.readingProgress = readingProgress;
        this.readType = readType;
        this.chapterId = chapterId;
        this.chaptersCount = chaptersCount;
        this.scoreStr = scoreStr;
        this.score = score;
        this.isSelected = isSelected;
        this.isVisibility = isVisibility;
        this.id = id;
        this.name = name;
        this.userId = userId;
        this.hotCount = hotCount;
        this.bcount = bcount;
        this.isShowVote = isShowVote;
    }

    /**
     * Leaves references null, numbers 0 and flags false; getBookName, getName and getHotCount
     * still return an empty string for their null fields.
     */
    public BookBean() {
    }

    /**
     * isSelected and getIsSelected read the same field, and setSelected and setIsSelected both
     * write it, so either naming style sees the other's changes.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    /**
     * setVisibility and setIsVisibility both write isVisibility, and isVisibility and
     * getIsVisibility both read it.
     */
    public void setVisibility(boolean visibility) {

        isVisibility = visibility;
    }

    public Long getXId() {
        return xId;
    }

    public void setXId(Long xId) {
        this.xId = xId;
    }

    public boolean getIsVisibility() {
        return this.isVisibility;
    }

    public void setIsVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    /**
     * Turns a null name into an empty string, so callers can display or measure it without a null
     * check.
     */
    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getScoreStr() {
        return scoreStr;
    }

    public void setScoreStr(String scoreStr) {
        this.scoreStr = scoreStr;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getReadingProgress() {
        return readingProgress;
    }

    public void setReadingProgress(String readingProgress) {
        this.readingProgress = readingProgress;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getSerialStatusName() {
        return serialStatusName;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    public int getSerialStatus() {
        return serialStatus;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }


    /**
     * Two beans are equal only when they are the same class and share bookId; for example beans
     * with bookId 7 but different names or selection states are equal, so List.contains or remove
     * matches on the book alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookBean bookBean = (BookBean) o;

        return bookId == bookBean.bookId;
    }

    /**
     * Returns bookId itself, e.g. 1024 hashes to 1024, which stays consistent with equals because
     * equal beans share that number.
     */
    @Override
    public int hashCode() {
        return bookId;
    }

    /**
     * Lists most fields but leaves out xId and isShowVote; bcount is wrapped in quotes although it
     * is an int, and a null string field prints as null.
     */
    @Override
    public String toString() {
        return "BookBean{" +
                "nodeId=" + nodeId +
                ", bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", cover='" + cover + '\'' +
                ", bookDesc='" + bookDesc + '\'' +
                ", author='" + author + '\'' +
                ", readCount=" + readCount +
                ", serialStatus=" + serialStatus +
                ", serialStatusName='" + serialStatusName + '\'' +
                ", isPay=" + isPay +
                ", wordNumber=" + wordNumber +
                ", readingProgress='" + readingProgress + '\'' +
                ", readType='" + readType + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", chaptersCount=" + chaptersCount +
                ", scoreStr='" + scoreStr + '\'' +
                ", score=" + score +
                ", isSelected=" + isSelected +
                ", isVisibility=" + isVisibility +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", hotCount='" + hotCount + '\'' +
                ", bcount='" + bcount + '\'' +
                '}';
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Same null-to-empty rule as getBookName; getAuthor, getCover and most other string getters
     * return null unchanged.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getHotCount() {
        return hotCount == null ? "" : hotCount;
    }

    public void setHotCount(String hotCount) {
        this.hotCount = hotCount;
    }

    public int getBcount() {
        return bcount;
    }

    public void setBcount(int bcount) {
        this.bcount = bcount;
    }

    public boolean getIsShowVote() {
        return this.isShowVote;
    }

    public void setIsShowVote(boolean isShowVote) {
        this.isShowVote = isShowVote;
    }

    /**
     * Alias of setIsShowVote; both names write the same field, which isShowVote and getIsShowVote
     * read back.
     */
    public void setShowVote(boolean isShowVote) {
        this.isShowVote = isShowVote;
    }

    public boolean isShowVote() {
        return this.isShowVote;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
