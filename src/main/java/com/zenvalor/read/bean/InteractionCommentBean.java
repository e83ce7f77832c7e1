/*
 * Holds one response's interaction data as plain mutable fields: seven int counters, a list of
 * InteractionVOSDTO items and a list of TalkItemGroupVOSBean groups, with a BookSlimVoDTO nested
 * inside each interaction item. No method computes or checks anything. Every getter returns the
 * field as last set, and every setter stores its argument unchanged, so the object is built with
 * the implicit no-arg constructor and then filled field by field. Primitive fields read 0 and
 * object fields read null until their setter runs. The nested types are static, so they can be
 * created without an outer instance.
 */
package com.zenvalor.read.bean;

import com.zenvalor.base.info.BubbleBean;

import java.util.List;

/**
 * Nothing links the counters to the sizes of the two lists, because each value is set on its own;
 * for example, forumCount can be 5 while interactionVOS holds 2 items.
 */
public class InteractionCommentBean {
    /**
     * No setter clamps or checks these counters, so any int, including a negative one, passes
     * through unchanged.
     */
    private int bookClubSquareCount;
    private int bookReviewCount;
    private int bookshelfCount;
    private int chapterReviewCount;
    private int dynamicCount;
    private int forumCount;
    private int fragmentReviewCount;
    /**
     * The list reference is stored and returned as is, not copied, so adding to the list returned
     * by getInteractionVOS also changes this bean. It stays null until setInteractionVOS runs, so
     * a caller that iterates it needs a null check.
     */
    private List<InteractionVOSDTO> interactionVOS;
    /**
     * The same sharing rule as interactionVOS applies here: the setter keeps the caller's list
     * object, getTalkItemGroupVOS hands back that same object, and it is null on a fresh bean.
     */
    private List<TalkItemGroupVOSBean> talkItemGroupVOS;

    public int getBookClubSquareCount() {
        return bookClubSquareCount;
    }

    public int getBookReviewCount() {
        return bookReviewCount;
    }

    public int getBookshelfCount() {
        return bookshelfCount;
    }

    public int getChapterReviewCount() {
        return chapterReviewCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getForumCount() {
        return forumCount;
    }

    public int getFragmentReviewCount() {
        return fragmentReviewCount;
    }

    public List<InteractionVOSDTO> getInteractionVOS() {
        return interactionVOS;
    }

    public List<TalkItemGroupVOSBean> getTalkItemGroupVOS() {
        return talkItemGroupVOS;
    }

    public void setBookClubSquareCount(int bookClubSquareCount) {
        this.bookClubSquareCount = bookClubSquareCount;
    }

    public void setBookReviewCount(int bookReviewCount) {
        this.bookReviewCount = bookReviewCount;
    }

    public void setBookshelfCount(int bookshelfCount) {
        this.bookshelfCount = bookshelfCount;
    }

    public void setChapterReviewCount(int chapterReviewCount) {
        this.chapterReviewCount = chapterReviewCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setForumCount(int forumCount) {
        this.forumCount = forumCount;
    }

    public void setFragmentReviewCount(int fragmentReviewCount) {
        this.fragmentReviewCount = fragmentReviewCount;
    }

    public void setInteractionVOS(List<InteractionVOSDTO> interactionVOS) {
        this.interactionVOS = interactionVOS;
    }

    public void setTalkItemGroupVOS(List<TalkItemGroupVOSBean> talkItemGroupVOS) {
        this.talkItemGroupVOS = talkItemGroupVOS;
    }

    /**
     * One talk-item group together with its author's profile fields. Every value is stored
     * independently and unchecked; for example, talkItemCount is a stored number and is not
     * derived from any list held here.
     */
    public static class TalkItemGroupVOSBean {
        private String coverUrl;
        /**
         * Kept as a String, so no date parsing or format check happens; getCreateTime returns
         * exactly the text the setter received.
         */
        private String createTime;
        /**
         * followerStatus, gender and isVip are int codes with no constants or checks in this
         * class. Any int passes through the setters, and each reads 0 on a fresh object.
         */
        private int followerStatus;
        private int gender;
        private String groupContent;
        private String groupTitle;
        private int growthLevel;
        private String head;
        private int id;
        private int isVip;
        private String medalUrl;
        private int readCount;
        private int talkItemCount;
        private int userId;
        private String userName;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFollowerStatus() {
            return followerStatus;
        }

        public int getGender() {
            return gender;
        }

        public String getGroupContent() {
            return groupContent;
        }

        public String getGroupTitle() {
            return groupTitle;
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

        public String getMedalUrl() {
            return medalUrl;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getTalkItemCount() {
            return talkItemCount;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFollowerStatus(int followerStatus) {
            this.followerStatus = followerStatus;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGroupContent(String groupContent) {
            this.groupContent = groupContent;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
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

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setTalkItemCount(int talkItemCount) {
            this.talkItemCount = talkItemCount;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One interaction item: author fields, counters, the chapter and fragment it refers to, an
     * optional BookSlimVoDTO and a BubbleBean, all stored without validation.
     */
    public static class InteractionVOSDTO {
        /**
         * Null until setBookSlimVo runs, so code that reads book data must check getBookSlimVo for
         * null first; a freshly built item has none.
         */
        private BookSlimVoDTO bookSlimVo;
        /**
         * BubbleBean comes from com.zenvalor.base.info and is only referenced here, not copied.
         */
        private BubbleBean bubble;
        /**
         * chapterId and chapterIndex are stored separately and never cross-checked, so an item can
         * carry chapterIndex 3 with any chapterId. Neither setter updates chapterName.
         */
        private int chapterId;
        private int chapterIndex;
        private String chapterName;
        private String fragmentContent;
        /**
         * giveALikeCount and isThumbUp are independent: setting isThumbUp to 1 does not add to
         * giveALikeCount, so a caller that changes one must update the other itself.
         */
        private int giveALikeCount;
        private String hardUrl;
        private int isThumbUp;
        private int isVip;
        private int level;
        private String medalUrl;
        private String nickName;
        /**
         * Returned exactly as set, with no parsing or format check.
         */
        private String publishTime;
        /**
         * A plain stored int, not the size of any reply list held in this class.
         */
        private int replyCount;
        private String topicOrCommentsContent;
        /**
         * topicOrCommentsId and topicType are stored side by side with no mapping here. A
         * topicType of 0 is also what an unset field reads, so 0 cannot be told apart from never
         * having been set.
         */
        private int topicOrCommentsId;
        private int topicType;
        private int userId;

        public BookSlimVoDTO getBookSlimVo() {
            return bookSlimVo;
        }

        public BubbleBean getBubble() {
            return bubble;
        }

        public int getChapterId() {
            return chapterId;
        }

        public int getChapterIndex() {
            return chapterIndex;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getFragmentContent() {
            return fragmentContent;
        }

        public int getGiveALikeCount() {
            return giveALikeCount;
        }

        public String getHardUrl() {
            return hardUrl;
        }

        public int getIsThumbUp() {
            return isThumbUp;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getLevel() {
            return level;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getTopicOrCommentsContent() {
            return topicOrCommentsContent;
        }

        public int getTopicOrCommentsId() {
            return topicOrCommentsId;
        }

        public int getTopicType() {
            return topicType;
        }

        public int getUserId() {
            return userId;
        }

        public void setBookSlimVo(BookSlimVoDTO bookSlimVo) {
            this.bookSlimVo = bookSlimVo;
        }

        public void setBubble(BubbleBean bubble) {
            this.bubble = bubble;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterIndex(int chapterIndex) {
            this.chapterIndex = chapterIndex;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setFragmentContent(String fragmentContent) {
            this.fragmentContent = fragmentContent;
        }

        public void setGiveALikeCount(int giveALikeCount) {
            this.giveALikeCount = giveALikeCount;
        }

        public void setHardUrl(String hardUrl) {
            this.hardUrl = hardUrl;
        }

        public void setIsThumbUp(int isThumbUp) {
            this.isThumbUp = isThumbUp;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setTopicOrCommentsContent(String topicOrCommentsContent) {
            this.topicOrCommentsContent = topicOrCommentsContent;
        }

        public void setTopicOrCommentsId(int topicOrCommentsId) {
            this.topicOrCommentsId = topicOrCommentsId;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * A compact book record nested in InteractionVOSDTO. It is static, so it is created on its
         * own and attached through setBookSlimVo.
         */
        public static class BookSlimVoDTO {
            private String author;
            private int bookId;
            private String bookName;
            private String cover;
            /**
             * This readCount is an int, while SearchInfo and SearchMultipleBean keep readCount as
             * a String, so moving a value between them needs an explicit conversion.
             */
            private int readCount;
            private String readType;
            /**
             * serialStatus and wordNumber are raw ints with no range check, and both read 0 on a
             * fresh object.
             */
            private int serialStatus;
            private int wordNumber;

            public String getAuthor() {
                return author;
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

            public int getReadCount() {
                return readCount;
            }

            public String getReadType() {
                return readType;
            }

            public int getSerialStatus() {
                return serialStatus;
            }

            public int getWordNumber() {
                return wordNumber;
            }

            public void setAuthor(String author) {
                this.author = author;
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

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public void setReadType(String readType) {
                this.readType = readType;
            }

            public void setSerialStatus(int serialStatus) {
                this.serialStatus = serialStatus;
            }

            public void setWordNumber(int wordNumber) {
                this.wordNumber = wordNumber;
            }
        }
    }
}
