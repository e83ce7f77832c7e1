/*
 * Holds one search-result entry as plain mutable data: a category id and name, lists of books and
 * circles, a single book and a single circle, and a dataType number with a typeName. Nothing is
 * computed. Each getter returns exactly what its setter stored, and a field never set reads as 0
 * or null. BookBean and CircleBean are non-static inner classes, so each one is tied to an
 * enclosing SearchResultBean instance.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultBean implements Serializable {

    /**
     * A plain int that defaults to 0 when never set, so 0 cannot be told apart from an absent
     * value here.
     */
    private int categoryId;
    private String categoryName;
    /**
     * getBookList returns this same List reference, not a copy, so a caller's changes to it show
     * up in this object. It stays null until setBookList is called.
     */
    private List<BookBean> bookList;

    /**
     * Like bookList, this reference is stored and returned directly, and it is null until set.
     */
    private List<CircleBean> circleList;

    /**
     * A single CircleBean held beside circleList. The class does not keep the two in step, so each
     * is set and read on its own.
     */
    private CircleBean circleBean;

    /**
     * A single BookBean held beside bookList. The two are also independent of each other.
     */
    private BookBean bookBean;

    /**
     * Any int is stored as given, with no range check. typeName is a separate String and is never
     * derived from dataType.
     */
    private int dataType;
    private String typeName;



    public BookBean getBookBean() {
        return bookBean;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public CircleBean getCircleBean() {
        return circleBean;
    }

    public List<CircleBean> getCircleList() {
        return circleList;
    }

    public int getDataType() {
        return dataType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBookBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    /**
     * Keeps the caller's list reference, so a later change the caller makes to that list is seen
     * through getBookList.
     */
    public void setBookList(List<BookBean> bookList) {
        this.bookList = bookList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCircleBean(CircleBean circleBean) {
        this.circleBean = circleBean;
    }

    public void setCircleList(List<CircleBean> circleList) {
        this.circleList = circleList;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Declared without static, so creating one needs an enclosing SearchResultBean (outer.new
     * BookBean()). Each instance keeps a hidden reference to that outer object, so Java
     * serialization also writes the outer SearchResultBean.
     */
    public class BookBean implements Serializable {

        private String author;
        private String bookDesc;
        private int bookId;
        private String bookName;
        private int channelType;
        private String cover;
        /**
         * isPay and listenCopyright are raw ints. Any value is stored and returned unchanged, with
         * no mapping or bounds check.
         */
        private int isPay;
        private int listenCopyright;
        private int readCount;
        private String readType;
        /**
         * score is kept as a String, not a number, so nothing here parses, compares or validates
         * it.
         */
        private String score;
        private int serialStatus;
        /**
         * The two- and three-level category data each pair an id with a name. Nothing here keeps
         * an id consistent with its name.
         */
        private int threeCategoryId;
        private String threeCategoryName;
        private int twoCategoryId;
        private String twoCategoryName;
        /**
         * wordNumber and readCount are plain ints with no non-negative check.
         */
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

        public int getChannelType() {
            return channelType;
        }

        public String getCover() {
            return cover;
        }

        public int getIsPay() {
            return isPay;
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

        public String getScore() {
            return score;
        }

        public int getSerialStatus() {
            return serialStatus;
        }

        public int getThreeCategoryId() {
            return threeCategoryId;
        }

        public String getThreeCategoryName() {
            return threeCategoryName;
        }

        public int getTwoCategoryId() {
            return twoCategoryId;
        }

        public String getTwoCategoryName() {
            return twoCategoryName;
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

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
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

        public void setScore(String score) {
            this.score = score;
        }

        public void setSerialStatus(int serialStatus) {
            this.serialStatus = serialStatus;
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

        public void setWordNumber(int wordNumber) {
            this.wordNumber = wordNumber;
        }
    }


    /**
     * Also a non-static inner class, so like BookBean it needs and references an enclosing
     * SearchResultBean.
     */
    public class CircleBean implements Serializable {

        private int circleType;
        private String faceUrl;
        private int id;
        /**
         * isAlive is an int rather than a boolean, so values other than 0 and 1 can be stored and
         * returned.
         */
        private int isAlive;
        private String name;
        private int ownerId;
        private String summary;

        public int getCircleType() {
            return circleType;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsAlive() {
            return isAlive;
        }

        public String getName() {
            return name;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getSummary() {
            return summary;
        }

        public void setCircleType(int circleType) {
            this.circleType = circleType;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAlive(int isAlive) {
            this.isAlive = isAlive;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
