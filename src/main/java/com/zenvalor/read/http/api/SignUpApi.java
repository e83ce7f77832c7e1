/*
 * Completes the daily sign-up for a user and defines the reply types it maps to. VoSignUp carries
 * the run length, today's value, a week index and a list of VoOneDay entries. The string and list
 * getters in both reply types turn null into an empty string or an empty list, so views can read
 * them without null checks. Int and boolean fields read 0 and false when they were never set.
 */
package com.zenvalor.read.http.api;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public class SignUpApi implements IRequestApi {
    private String userId;

    public SignUpApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/zenvalor/finishSignup";
    }

    public final static class VoSignUp {
        private int continuityDay;
        private List<VoOneDay> list;
        private String todayValue;
        private int weekIndex;

        public int getContinuityDay() {
            return continuityDay;
        }

        /**
         * A null list yields a fresh empty ArrayList that is not stored, so items added to it are
         * lost. Only setList attaches a list that lasts.
         */
        public List<VoOneDay> getList() {
            List<VoOneDay> list = this.list;
            return list == null ? new ArrayList<>() : list;
        }

        public String getTodayValue() {
            return todayValue == null ? "" : todayValue;
        }

        public int getWeekIndex() {
            return weekIndex;
        }

        public void setList(List<VoOneDay> list) {
            this.list = list;
        }

        public void setContinuityDay(int continuityDay) {
            this.continuityDay = continuityDay;
        }

        public void setTodayValue(String todayValue) {
            this.todayValue = todayValue;
        }

        public void setWeekIndex(int weekIndex) {
            this.weekIndex = weekIndex;
        }
    }

    /**
     * One day in the sign-up week. Here weekIndex is a string, whereas VoSignUp keeps weekIndex as
     * an int.
     */
    public final static class VoOneDay {
        private String content;
        private String coupons;
        private int status;
        private boolean today;
        private String weekIndex;

        public void setToday(boolean today) {
            this.today = today;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCoupons() {
            return coupons == null ? "" : coupons;
        }

        public int getStatus() {
            return status;
        }

        public String getWeekIndex() {
            return weekIndex == null ? "" : weekIndex;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isToday() {
            return today;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeekIndex(String weekIndex) {
            this.weekIndex = weekIndex;
        }

        // Names the sign-in day views use for the same fields; lastDay is the day the server marks
        // as the end of the run.
        private boolean lastDay;

        /**
         * Delegates to getContent, so this too gives an empty string instead of null.
         */
        public String getDayNumber() {
            return getContent();
        }

        public String getGoldNum() {
            return getCoupons();
        }

        /**
         * Reads status directly rather than through getStatus, and both return the same
         * unconverted int.
         */
        public int getSignStatus() {
            return status;
        }

        /**
         * No setter in this class assigns lastDay, so it reads false unless something else fills
         * the field.
         */
        public boolean isLastDay() {
            return lastDay;
        }
    }
}
