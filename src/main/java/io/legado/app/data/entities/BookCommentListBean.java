/*
 * Holds one comment for a list view, where each comment can carry its replies as further instances
 * of this same class, so replies can nest to any depth. Private fields with getters and setters
 * sit beside public fields that callers read and write directly. viewType starts at 1, while the
 * other numeric fields start at 0. Apart from the user name default and toString, values pass
 * through unchanged. A flat ListBean reply type is also declared here, but the list field does not
 * hold it.
 */
package io.legado.app.data.entities;

import android.text.TextUtils;

import com.zenvalor.base.info.BubbleBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so a bean and its whole reply tree can be serialized, provided that every
 * referenced object, including a non-null bubble, is itself serializable.
 */
public class BookCommentListBean implements Serializable   {

    private int bookId;
    /**
     * This class only stores and returns the bubble reference and never reads into it.
     */
    private BubbleBean bubble;
    private int chapterId;
    private String commentContent;
    private String content;
    private int count;
    private String createTime;
    private String creator;
    private int growthLevel;
    private String head;//头像
    private int id;
    private int isVip;
    private int level;
    /**
     * Typed as an ArrayList of this same class, so each reply has the full field set, including
     * its own list, unlike the flat ListBean shape.
     */
    private ArrayList<BookCommentListBean> list;
    /**
     * medalUrl is public and also has a getter and a setter; direct access and the accessors touch
     * the same field.
     */
    public String  medalUrl;
    private int parentId;
    /**
     * parentUserId and parentUserName are public and have no accessors, so they are only set and
     * read by direct field access.
     */
    public int parentUserId;
    public String parentUserName;
    private int productType;
    private String productTypeName;
    private int recommend;
    private String recommendName;
    /**
     * replyAllNum, replyId, rootId and sortCount are also public only. Nothing in this class ties
     * them to list or count, so keeping them consistent is up to the code that fills them.
     */
    public int replyAllNum;
    public int replyId;
    public int rootId;
    public int sortCount;
    private int thumbsUp;
    private String updateTime;
    private String updater;
    private int userId;
    private String userName;
    private int zanFlag;

    /**
     * viewType starts at 1 for an instance created with new, while every other int field here
     * starts at 0.
     */
    public int viewType = 1;
    /**
     * chapterIndex is a String, unlike chapterId, so it is kept exactly as given and never
     * converted or compared numerically here.
     */
    public String chapterIndex;
    /**
     * commentType, isSecondComment and commentId are public ints with no accessors; they read 0
     * until a caller assigns them.
     */
    public int commentType;
    public int isSecondComment;
    public int commentId;

    public int getBookId() {
        return bookId;
    }

    public BubbleBean getBubble() {
        return bubble;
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
     * Returns the stored ArrayList itself, or null, so changes made through it affect this bean
     * and what toString prints.
     */
    public ArrayList<BookCommentListBean> getList() {
        return list;
    }

    public String getMedalUrl() {
        return medalUrl;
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
     * Null or empty names come back as "", so display code never receives null; any other name is
     * returned unchanged.
     */
    public String getUserName() {
        return TextUtils.isEmpty(userName)?"":userName;
    }

    public int getZanFlag() {
        return zanFlag;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBubble(BubbleBean bubble) {
        this.bubble = bubble;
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

    public void setIsVip(int is_vip) {
        this.isVip = is_vip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Stores the given list by reference; passing null leaves the bean with no replies, and
     * toString then prints list=null.
     */
    public void setList(ArrayList<BookCommentListBean> list) {
        this.list = list;
    }

    /**
     * Writes the same public field that callers can also assign directly.
     */
    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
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
     * The output begins with the label BookCommentBean and prints the same fields in the same
     * order as that class does. As a result, bubble, medalUrl, growthLevel, isVip and every public
     * field never appear in it.
     */
    @Override
    public String toString() {
        // The list is printed with ArrayList.toString, which calls this method on each reply, so
        // the whole nested reply tree is printed recursively on one line.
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
     * A flat reply shape that matches BookCommentBean.ListBean field for field. It has no list and
     * no count, and the outer list field holds BookCommentListBean rather than this type.
     */
    public static class ListBean  implements Serializable{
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
         * Returns the raw field, so unlike the outer getter, a missing name comes back as null.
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
            // Prints the same fields in the same order as BookCommentBean.ListBean.toString, with
            // growthLevel and isVip left out.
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
