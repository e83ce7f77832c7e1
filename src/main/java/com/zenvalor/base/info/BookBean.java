/*
 * Holds one book in a Serializable bean with getters and setters. Identity rests on bookId alone:
 * equals compares only that field and hashCode returns it, so id, name and every other field are
 * ignored when beans are matched in sets, maps or list lookups. Several getters turn null into an
 * empty string. Some flags have two accessor pairs that read and write one field, and setAuthor is
 * overloaded so that the argument type picks the field it sets.
 */
package com.zenvalor.base.info;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 书籍实体
 */
public class BookBean implements Serializable {


    private int isPay;
    private int wordNumber;

    private String readingProgress;

    private String readType;

    private String chapterId;

    private int chaptersCount;

    /**
     * Both scoreStr and score are kept as strings, so callers must parse them before comparing or
     * doing arithmetic.
     */
    private String scoreStr;

    private String score;

    //是否选中
    private boolean isSelected = false;
    //是否显示
    private boolean isVisibility = false;


    /**
     * Separate from bookId and not used by equals, so two beans with different id values but the
     * same bookId still count as equal.
     */
    private int id;

    private String name;// 书名
    private int userId;// 用户Id

    private int nodeId;

    // 小说分类
    private String categoryName;

    /**
     * The sole key for equals and hashCode. A value of 0 means unset, and getBookIdString turns
     * that into an empty string.
     */
    private int bookId; // 书籍 Id
    private String threeCategoryName;// 三级分类名称
    private String bookGroup;
    private String tag;
    private String bookName;// 书名
    private String serialStatusName;// 书籍连载状态名称

    /**
     * Kept as a string rather than a number, like hotCount and listenNum, so it must be parsed
     * before any counting.
     */
    private String unreadChapterCount;// 未读章节数
    private String hotCount;

    private String cover;// 封面地址
    // 渠道
    private String channelName;
    private int scoreCount;// 总评分

    /**
     * A nested bean. It must be Serializable, as BookListBean is, for this bean to serialize
     * without a NotSerializableException.
     */
    private BookListBean bookList;// 书单

    private String author;// 作者名称
    private int readCount; // 总阅读量
    private int serialStatus; // 书连载状态

    private String listenNum;
    private boolean newBookMark;
    private boolean isAuthor;// 是否作者号

    private boolean reNewTag; // 是否更新标签

    private String bookDesc;// 小说介绍

    /**
     * Boxed, unlike the int fields, so it stays null until set rather than 0, and so does
     * lastChapterId below. Unboxing either one to an int without a null check throws
     * NullPointerException.
     */
    private Integer lastChapterIndex;

    private Integer lastChapterId;// 最后阅读章节id
    private int hotStatus;

    private String rankShow;

    private boolean isShowVote;// 是否显示投票

    /**
     * getBookTags and setBookTags hand over this array reference itself, so changing an element
     * through either side changes the bean.
     */
    private String[] bookTags;// 小说标签

    private int bcount;

    /**
     * A boxed Long, so it is null until set, and toString then prints it as null.
     */
    private Long xId;
    private String customTag;

    private boolean isSpecifyChapter;// 是否指定章节阅读

    private int shelfType; // 收藏夹的类型

    private int listenCopyright;



    /**
     * An untyped map whose values come out as Object, so callers must cast them. It is unrelated
     * to the twoCategoryName string.
     */
    private Map<String, Object> twoCategory;// 二级分类
    private int channelType;// 渠道类型


    /**
     * isVisibility with setVisibility and getIsVisibility with setIsVisibility are two accessor
     * pairs over one field, so either spelling reads what the other wrote.
     */
    public boolean isVisibility() {
        return isVisibility;
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    public boolean getIsVisibility() {
        return this.isVisibility;
    }

    public void setIsVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }

    /**
     * Writes the same field as setSelected; getIsSelected and isSelected both read it back.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * getIsShowVote and isShowVote read the same field, just as setIsShowVote and setShowVote
     * write it.
     */
    public boolean getIsShowVote() {
        return this.isShowVote;
    }

    public void setIsShowVote(boolean isShowVote) {
        this.isShowVote = isShowVote;
    }


    public int getIsPay() {
        return this.isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Reads twoCategoryName, which is declared further down, just above getTwoCategory. It is a
     * plain string kept apart from the twoCategory map.
     */
    public String getTwoCategoryName() {
        return twoCategoryName;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

    public String getUnreadChapterCount() {
        return unreadChapterCount;
    }

    public void setUnreadChapterCount(String unreadChapterCount) {
        this.unreadChapterCount = unreadChapterCount;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getWordNumber() {
        return this.wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    public String getReadingProgress() {
        return this.readingProgress;
    }

    public void setReadingProgress(String readingProgress) {
        this.readingProgress = readingProgress;
    }

    public String getReadType() {
        return this.readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChaptersCount() {
        return this.chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public String getScoreStr() {
        return this.scoreStr;
    }

    public void setScoreStr(String scoreStr) {
        this.scoreStr = scoreStr;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBookGroup() {
        return this.bookGroup;
    }

    public void setBookGroup(String bookGroup) {
        this.bookGroup = bookGroup;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Never returns null: a missing name comes back as "", so callers can concatenate it or take
     * its length without a check.
     */
    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLastChapterId() {
        return this.lastChapterId;
    }

    public void setLastChapterId(Integer lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public BookListBean getBookList() {
        return this.bookList;
    }

    public void setBookList(BookListBean bookList) {
        this.bookList = bookList;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    private String twoCategoryName;// 二级分类名称

    public Map<String, Object> getTwoCategory() {
        return this.twoCategory;
    }

    public void setTwoCategory(Map<String, Object> twoCategory) {
        this.twoCategory = twoCategory;
    }


    public Integer getLastChapterIndex() {
        return this.lastChapterIndex;
    }

    public void setLastChapterIndex(Integer lastChapterIndex) {
        this.lastChapterIndex = lastChapterIndex;
    }


    public String getChannelName() {
        return this.channelName;
    }

    /**
     * Applies the same null-to-empty rule as getName, but to bookName, the field that toString
     * prints.
     */
    public String getBookName() {
        return this.bookName == null ? "" : this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getScoreCount() {
        return this.scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }


    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Turns the numeric id into text and treats 0 as no id. bookId 0 gives "" and bookId 1024
     * gives "1024"; a negative id is not treated specially and keeps its sign.
     */
    public String getBookIdString() {
        if (bookId == 0) {
            return "";
        }
        return String.valueOf(bookId);
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }


    public int getShelfType() {
        return this.shelfType;
    }

    public void setShelfType(int shelfType) {
        this.shelfType = shelfType;
    }

    public int getListenCopyright() {
        return this.listenCopyright;
    }

    public void setListenCopyright(int listenCopyright) {
        this.listenCopyright = listenCopyright;
    }

    public int getBookId() {
        return this.bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getThreeCategoryName() {
        return this.threeCategoryName;
    }

    public void setThreeCategoryName(String threeCategoryName) {
        this.threeCategoryName = threeCategoryName;
    }

    public int getHotStatus() {
        return this.hotStatus;
    }

    public void setHotStatus(int hotStatus) {
        this.hotStatus = hotStatus;
    }

    public String getRankShow() {
        return this.rankShow;
    }

    public void setRankShow(String rankShow) {
        this.rankShow = rankShow;
    }

    /**
     * A null value becomes "", while an empty string passes through unchanged.
     */
    public String getHotCount() {
        return this.hotCount == null ? "" : this.hotCount;
    }

    public void setHotCount(String hotCount) {
        this.hotCount = hotCount;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" come back as "". The result is therefore never
     * null.
     */
    public String getBookDesc() {
        return TextUtils.isEmpty(this.bookDesc) ? "" : this.bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }


    public String[] getBookTags() {
        return this.bookTags;
    }

    public void setBookTags(String[] bookTags) {
        this.bookTags = bookTags;
    }

    public int getBcount() {
        return this.bcount;
    }

    public void setBcount(int bcount) {
        this.bcount = bcount;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public int getSerialStatus() {
        return this.serialStatus;
    }

    public void setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
    }

    public String getListenNum() {
        return this.listenNum;
    }

    public void setListenNum(String listenNum) {
        this.listenNum = listenNum;
    }

    public boolean isSpecifyChapter() {
        return this.isSpecifyChapter;
    }

    public void setSpecifyChapter(boolean specifyChapter) {
        this.isSpecifyChapter = specifyChapter;
    }

    public boolean isShowVote() {
        return this.isShowVote;
    }

    public void setShowVote(boolean showVote) {
        this.isShowVote = showVote;
    }

    public boolean isNewBookMark() {
        return this.newBookMark;
    }

    public void setNewBookMark(boolean newBookMark) {
        this.newBookMark = newBookMark;
    }

    public boolean isReNewTag() {
        return this.reNewTag;
    }

    public void setReNewTag(boolean reNewTag) {
        this.reNewTag = reNewTag;
    }

    public boolean isAuthor() {
        return this.isAuthor;
    }

    /**
     * Overloads setAuthor(String). A boolean argument sets the isAuthor flag read by isAuthor,
     * while a String sets the author name read by getAuthor, so the argument's type decides which
     * field changes.
     */
    public void setAuthor(boolean author) {
        this.isAuthor = author;
    }

    public Long getXId() {
        return this.xId;
    }

    public void setXId(Long xId) {
        this.xId = xId;
    }

    public int getNodeId() {
        return this.nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getCustomTag() {
        return this.customTag;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public String getSerialStatusName() {
        return this.serialStatusName;
    }

    public void setSerialStatusName(String serialStatusName) {
        this.serialStatusName = serialStatusName;
    }

    /**
     * Compares only bookId, so two beans that both carry bookId 7 are equal even when their names
     * and ids differ. Because the check uses getClass rather than instanceof, a subclass instance
     * never equals a plain BookBean.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BookBean book = (BookBean) obj;

        return bookId == book.bookId;
    }

    /**
     * Returns bookId directly, which keeps it consistent with equals: equal beans share a bookId
     * and so share a hash. Every bean left at bookId 0 hashes to 0 and equals every other such
     * bean, so a HashSet keeps only one of them.
     */
    @Override
    public int hashCode() {
        return bookId;
    }

    /**
     * Prints the raw fields, so a null name shows as null rather than as getName's "". Category
     * and channel fields, lastChapterId, lastChapterIndex, bookList, bookTags, shelfType and
     * several others are left out of the output.
     */
    @Override
    public String toString() {
        return "BookBean{" +
                "xId=" + xId +
                ", nodeId=" + nodeId +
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
                ", score='" + score + '\'' +
                ", isSelected=" + isSelected +
                ", isVisibility=" + isVisibility +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", hotCount='" + hotCount + '\'' +
                ", bcount=" + bcount +
                ", isShowVote=" + isShowVote +
                ", isSpecifyChapter=" + isSpecifyChapter +
                ", isAuthor=" + isAuthor +
                ", newBookMark=" + newBookMark +
                ", reNewTag=" + reNewTag +
                '}';
    }
}
