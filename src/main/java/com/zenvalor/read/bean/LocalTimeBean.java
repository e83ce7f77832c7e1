/*
 * Holds three int settings and an optional RecommendBean, all set through setters and read back
 * unchanged. The class and its nested RecommendBean both implement Serializable, so a
 * LocalTimeBean can be written to an object stream along with its recommend.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class LocalTimeBean implements Serializable {
    /**
     * encourageMin, intervalMin and videoMin read 0 until set. No setter checks sign or range, so
     * 0 or a negative value passes through unchanged.
     */
    private int encourageMin;
    private int intervalMin;
    /**
     * Null until set; RecommendBean is a static nested class and is Serializable as well.
     */
    private RecommendBean recommend;
    private int videoMin;

    public int getEncourageMin() {
        return encourageMin;
    }

    public int getIntervalMin() {
        return intervalMin;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public int getVideoMin() {
        return videoMin;
    }

    public void setEncourageMin(int encourageMin) {
        this.encourageMin = encourageMin;
    }

    public void setIntervalMin(int intervalMin) {
        this.intervalMin = intervalMin;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public void setVideoMin(int videoMin) {
        this.videoMin = videoMin;
    }

    /**
     * id and triggerInterval are independent ints, both 0 on a fresh instance, and no setter
     * checks them.
     */
    public static class RecommendBean implements Serializable {
        private int id;
        private int triggerInterval;

        public int getId() {
            return id;
        }

        public int getTriggerInterval() {
            return triggerInterval;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTriggerInterval(int triggerInterval) {
            this.triggerInterval = triggerInterval;
        }
    }
}
