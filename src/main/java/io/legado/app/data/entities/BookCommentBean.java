/*
 * Holds one comment record together with its replies, which are stored as nested ListBean objects.
 * Both classes are plain holders with getters and setters. Apart from toString and a default on
 * the outer user name, neither class validates or converts any value: whatever a caller or
 * deserializer sets is exactly what the getters return. Both implement Serializable, so a comment
 * can be serialized whole with its replies as long as the reply list itself is a serializable
 * list, such as an ArrayList.
 */
package io.legado.app.data.entities;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level comment: it has the same fields as a reply plus count and list. Every int field reads
 * 0, and every String and the list read null, until a setter stores a value.
 */
public class BookCommentBean implements Serializable {

    /**
     * bookId, chapterId and id are stored exactly as given; nothing in this class checks that they
     * point at existing records or that they are positive.
     */
    private int bookId;
    private int chapterId;
    /**
     * commentContent and content are two separate strings with their own accessors, and neither
     * getter falls back to the other, so callers choose which one to read.
     */
    private String commentContent;
    private String content;
    /**
     * count exists only at this level; the ListBean items carry no count of their own.
     */
    private int count;
    /**
     * Times are kept as Strings and never parsed here, so any formatting or ordering by time is
     * left to the caller.
     */
    private String createTime;
    private String creator;
    private int growthLevel;
    private String head;//头像
    private int id;
    /**
     * isVip is an int rather than a boolean, so callers compare it against whatever values are
     * stored; unset it reads 0.
     */
    private int isVip;
    private int level;
    /**
     * Replies are typed as ListBean, not as BookCommentBean, and ListBean has no list field, so
     * the tree held here is at most two levels deep.
     */
    private List<ListBean> list;
    /**
     * parentId is a plain number; this class does not resolve it to any other object.
     */
    private int parentId;
    private int productType;
    private String productTypeName;
    private int recommend;
    private String recommendName;
    private int thumbsUp;
    private String updateTime;
    private String updater;
    private int userId;
    /**
     * Stored raw: only getUserName replaces null or empty with "", while toString reads this field
     * directly and so can print null.
     */
    private String userName;
    private int zanFlag;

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
     * Returns the same list object that setList received, or null if none was set, so callers
     * should check for null before iterating and should expect their edits to reach this bean.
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
     * TextUtils.isEmpty treats both null and "" as empty, so this never returns null: null or ""
     * come back as "", and any other value, such as "abc", is returned unchanged.
     */
    public String getUserName() {
        return TextUtils.isEmpty(userName) ? "" : userName;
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

    /**
     * The parameter name differs from the field name, but the value goes straight into isVip.
     */
    public void setIsVip(int is_vip) {
        this.isVip = is_vip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up through getList and in toString.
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

    /**
     * Builds a one-line summary for logs from most fields in a fixed order; growthLevel and isVip
     * are not included.
     */
    @Override
    public String toString() {
        // The reply list is rendered through the list's own toString, which for standard lists
        // calls ListBean.toString on each item, so every reply is printed inline.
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
     * One reply inside the parent's list. It has the parent's fields except count and list, so a
     * reply cannot hold replies of its own. It is Serializable so that the parent's list can be
     * serialized along with it.
     */
    public static class ListBean implements Serializable {
        private int bookId;
        private int chapterId;
        private String commentContent;
        private String content;
        private String createTime;
        private String creator;
        private int growthLevel;
        private String head;//头像
        private int id;
        private int isVip;
        private int level;
        private int parentId;
        private int productType;
        private String productTypeName;
        //推荐id
        private int recommend;
        //推荐等级名称
        private String recommendName;
        private int thumbsUp;
        private String updateTime;
        private String updater;
        private int userId;
        private String userName;
        private int zanFlag;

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
         * Unlike the outer getUserName, this returns the field as is, so a reply without a name
         * yields null rather than "".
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

        /**
         * As in the outer class, the parameter name differs from the field but is stored directly
         * into isVip.
         */
        public void setIsVip(int is_vip) {
            this.isVip = is_vip;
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
            // Same shape as the outer toString, minus count and list. growthLevel and isVip are
            // again left out, and head is printed after userName instead of after updater.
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
