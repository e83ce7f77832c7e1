/*
 * Request for talk/talkGroupLoginPage keyed by a string userId, together with MineBookFriend, the
 * mutable shape of the reply. MineBookFriend pairs each private field with a getter and setter,
 * and the boolean rewardGoldFlag uses an is-prefixed getter. The request's userId is a String,
 * while MineBookFriend's userId is an int.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class MineBookFriendApi implements IRequestApi {
    private String userId;

    public MineBookFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    @Override
    public String getApi() {
        return "talk/talkGroupLoginPage";
    }


    /**
     * Serializable, so an instance can travel through Java serialization, for example as an Intent
     * extra.
     */
    public static class MineBookFriend implements Serializable {
        private String head;
        private String groupTitle;
        private String groupContent;
        private String userName;

        public int getGrowthLevel() {
            return growthLevel;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        /**
         * isVip is an int, not a boolean, and this class defines no meaning for its values.
         */
        public int getIsVip() {
            return isVip;
        }

        public int getRewardGold() {
            return rewardGold;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns false until setRewardGoldFlag(true) is called, since false is the boolean
         * default.
         */
        public boolean isRewardGoldFlag() {
            return rewardGoldFlag;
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

        public void setRewardGold(int rewardGold) {
            this.rewardGold = rewardGold;
        }

        public void setRewardGoldFlag(boolean rewardGoldFlag) {
            this.rewardGoldFlag = rewardGoldFlag;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Declared after the methods that use them, which Java allows because field order does not
         * matter to methods.
         */
        private int growthLevel;
        private int isVip;
        private boolean rewardGoldFlag;
        private int id;
        private int rewardGold;
        private int userId;

        public String getGroupContent() {
            return groupContent;
        }

        public void setGroupContent(String groupContent) {
            this.groupContent = groupContent;
        }




        public String getGroupTitle() {
            return groupTitle;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        /**
         * Prints head, group title and content, user name, growth level, isVip, the reward flag
         * and id; rewardGold and userId are left out.
         */
        @Override
        public String toString() {
            return "MineBookFriend{" +
                    "head='" + head + '\'' +
                    ", groupTitle='" + groupTitle + '\'' +
                    ", groupContent='" + groupContent + '\'' +
                    ", userName='" + userName + '\'' +
                    ", growthLevel='" + growthLevel + '\'' +
                    ", isVip='" + isVip + '\'' +
                    ", rewardGoldFlag=" + rewardGoldFlag +
                    ", id=" + id +
                    '}';
        }
    }
}
