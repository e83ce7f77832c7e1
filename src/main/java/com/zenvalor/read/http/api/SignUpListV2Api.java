/*
 * Requests a user's version-two sign-in panel and defines its reply types. VoSignUpList holds coin
 * counts, the consecutive day count, the reminder and video flags, two button texts and a list of
 * ListBean days. Each ListBean holds one day's coins, day number, text and status. Unlike the
 * types in SignUpApi, these getters return fields as they are, so strings and the list can be
 * null. Every class here is Serializable.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public class SignUpListV2Api implements IRequestApi, Serializable {
    private String userId;

    public SignUpListV2Api setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/v2/signupList";
    }

    /**
     * The panel reply. isItPossibleToSignIn is an int code rather than a boolean, so callers
     * compare it against numbers rather than testing it directly.
     */
    public static class VoSignUpList implements Serializable {
        private int accumulatedGoldCoins;
        private int consecutiveCheckInDays;
        private int isItPossibleToSignIn;
        private List<ListBean> list;
        private int numberOfCoinsSignedInToday;
        private boolean openRemind;
        private String Remindbtn;
        private boolean seeVideo;
        private int tomorrowSSignInGoldCoins;
        private String Videobtn;

        public int getAccumulatedGoldCoins() {
            return accumulatedGoldCoins;
        }

        public int getConsecutiveCheckInDays() {
            return consecutiveCheckInDays;
        }

        public int getIsItPossibleToSignIn() {
            return isItPossibleToSignIn;
        }

        /**
         * Returns the stored list, or null when none was set. Nothing here substitutes an empty
         * list, so callers check for null before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getNumberOfCoinsSignedInToday() {
            return numberOfCoinsSignedInToday;
        }

        /**
         * The fields Remindbtn and Videobtn begin with a capital letter, while their accessors use
         * ordinary camel case. Anything that matches by field name must use the capitalized
         * spelling.
         */
        public String getRemindbtn() {
            return Remindbtn;
        }

        public int getTomorrowSSignInGoldCoins() {
            return tomorrowSSignInGoldCoins;
        }

        public String getVideobtn() {
            return Videobtn;
        }

        public boolean isOpenRemind() {
            return openRemind;
        }

        public boolean isSeeVideo() {
            return seeVideo;
        }

        public void setAccumulatedGoldCoins(int accumulatedGoldCoins) {
            this.accumulatedGoldCoins = accumulatedGoldCoins;
        }

        public void setConsecutiveCheckInDays(int consecutiveCheckInDays) {
            this.consecutiveCheckInDays = consecutiveCheckInDays;
        }

        public void setIsItPossibleToSignIn(int isItPossibleToSignIn) {
            this.isItPossibleToSignIn = isItPossibleToSignIn;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNumberOfCoinsSignedInToday(int numberOfCoinsSignedInToday) {
            this.numberOfCoinsSignedInToday = numberOfCoinsSignedInToday;
        }

        public void setOpenRemind(boolean openRemind) {
            this.openRemind = openRemind;
        }

        public void setRemindbtn(String remindbtn) {
            this.Remindbtn = remindbtn;
        }

        public void setSeeVideo(boolean seeVideo) {
            this.seeVideo = seeVideo;
        }

        public void setTomorrowSSignInGoldCoins(int tomorrowSSignInGoldCoins) {
            this.tomorrowSSignInGoldCoins = tomorrowSSignInGoldCoins;
        }

        public void setVideobtn(String videobtn) {
            this.Videobtn = videobtn;
        }

        /**
         * One day in the panel. It holds day as an int beside dayStr as a string, and coupons as
         * an int, whereas SignUpApi keeps coupons as a string.
         */
        public static class ListBean implements Serializable {
            private String content;
            private int coupons;
            private int day;
            private String dayStr;
            private int status;

            /**
             * The string getters here return null for unset values, so content and dayStr need a
             * null check before use, unlike in SignUpApi.
             */
            public String getContent() {
                return content;
            }

            public int getCoupons() {
                return coupons;
            }

            public int getDay() {
                return day;
            }

            public String getDayStr() {
                return dayStr;
            }

            public int getStatus() {
                return status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoupons(int coupons) {
                this.coupons = coupons;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setDayStr(String dayStr) {
                this.dayStr = dayStr;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
