/*
 * Models a book comment and its replies as serializable data. The top-level object holds the
 * comment's identity, the book and chapter it belongs to, its author's name, avatar, membership
 * and growth level, like counts and flags, and a list of nested ListBean replies that repeat most
 * of the same fields. Getters and setters only read and write the private fields. The one
 * exception is getUserName, which turns a null or empty name into an empty string; the nested
 * reply's getUserName does not do this. The toString methods dump most fields, the nested replies
 * included, for logging.
 */
package com.zenvalor.read.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BookCommentBean implements Serializable {

    /**
     * All int fields default to 0 when absent, so a zero id, count or flag cannot be told apart
     * from a missing one.
     */
    private int id;
    private String content;
    private String creator;
    private String createTime;
    private String updater;
    private String updateTime;
    private int productType;
    private int bookId;
    private int chapterId;
    /**
     * parentId and level are stored as given. Nothing here links them to the list of replies, so
     * callers must keep the two consistent.
     */
    private int parentId;
    private int level;
    private int userId;
    private String userName;
    private int thumbsUp;
    private int recommend;
    /**
     * zanFlag is a separate int from the thumbsUp count, and setting one does not update the
     * other.
     */
    private int zanFlag;
    private String commentContent;
    /**
     * count is stored independently of list, so it need not equal list.size(). For example, count
     * may be 12 while list holds only 3 replies.
     */
    private int count;
    private String productTypeName;
    private String recommendName;
    //二级回复
    private List<ListBean> list;
    //会员
    private String head;    //头像
    private int isVip;          //是否会员，0不是，1是
    private int growthLevel;   //成长等级Lv.n

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean. It is null
     * when no replies were set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getParentId() {
        return parentId;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public int getThumbsUp() {
        return thumbsUp;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * TextUtils.isEmpty is true both for null and for a zero-length string, so both come back as
     * "". For example, null returns "" while "abc" is returned as is, which lets callers use the
     * result without a null check.
     */
    public String getUserName() {
        return (TextUtils.isEmpty(userName) ? "" : userName);
    }

    public int getZanFlag() {
        return zanFlag;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are seen through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setThumbsUp(int thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZanFlag(int zanFlag) {
        this.zanFlag = zanFlag;
    }

    @Override
    public String toString() {
        // Builds the string from the raw fields, so a null userName prints as 'null' here even
        // though getUserName returns "". isVip and growthLevel are not included. The replies are
        // appended through the list's own toString, which calls ListBean.toString on each one.
        return "BookCommentBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", creator='" + creator + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updater='" + updater + '\'' +
                ", head='" + head + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", productType=" + productType +
                ", bookId=" + bookId +
                ", chapterId=" + chapterId +
                ", parentId=" + parentId +
                ", level=" + level +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", thumbsUp=" + thumbsUp +
                ", recommend=" + recommend +
                ", zanFlag=" + zanFlag +
                ", commentContent='" + commentContent + '\'' +
                ", count=" + count +
                ", productTypeName='" + productTypeName + '\'' +
                ", recommendName='" + recommendName + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One reply inside a comment's list. It implements Serializable because it is reached through
     * the outer bean's list field, and Java serialization of the outer object fails if any element
     * is not serializable. It has no list of its own, so in this model replies nest only one level
     * below the top comment.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String content;
        private String creator;
        private String createTime;
        private String updater;
        private String updateTime;
        private int productType;
        private int bookId;
        private int chapterId;
        private int parentId;
        private int level;
        private int userId;
        private String userName;
        private String head;    //头像
        private int isVip;          //是否会员，0不是，1是
        private int growthLevel;   //成长等级Lv.n
        private int thumbsUp;
        private int recommend;
        private int zanFlag;
        private String commentContent;
        private String productTypeName;
        private String recommendName;

        public int getBookId() {
            return bookId;
        }

        public int getChapterId() {
            return chapterId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public int getGrowthLevel() {
            return growthLevel;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getLevel() {
            return level;
        }

        public int getParentId() {
            return parentId;
        }

        public int getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public int getThumbsUp() {
            return thumbsUp;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Unlike the outer comment's getUserName, this returns the field unchanged, so it may be
         * null and callers must check it before use.
         */
        public String getUserName() {
            return userName;
        }

        public int getZanFlag() {
            return zanFlag;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setGrowthLevel(int growthLevel) {
            this.growthLevel = growthLevel;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public void setThumbsUp(int thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setZanFlag(int zanFlag) {
            this.zanFlag = zanFlag;
        }

        @Override
        public String toString() {
            // Same layout as the outer toString, except that there is no count or list. isVip and
            // growthLevel are left out here as well.
            return "ListBean{" +
                    "id=" + id +
                    ", content='" + content + '\'' +
                    ", creator='" + creator + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updater='" + updater + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", productType=" + productType +
                    ", bookId=" + bookId +
                    ", chapterId=" + chapterId +
                    ", parentId=" + parentId +
                    ", level=" + level +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", head='" + head + '\'' +
                    ", thumbsUp=" + thumbsUp +
                    ", recommend=" + recommend +
                    ", zanFlag=" + zanFlag +
                    ", commentContent='" + commentContent + '\'' +
                    ", productTypeName='" + productTypeName + '\'' +
                    ", recommendName='" + recommendName + '\'' +
                    '}';
        }
    }
}
