/*
 * Gson envelope for the ad configuration reply: a message, a status code and a Data block. Data
 * holds a minimum CPM, an insert interval, a banner interval and keyword strings, and the setters
 * let code change these values after parsing. ECPMInterval pairs an ecpm price with a time value.
 * Each class has a toString for logging.
 */
package com.zenvalor.module.pexin.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class ADConfigBean implements Serializable {

    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public Data data;

    /**
     * Maps the JSON keys ecpm and time to price and time.
     */
    public static class ECPMInterval implements Serializable {

        @SerializedName("ecpm")
        public double price;

        @SerializedName("time")
        public long time;

        @Override
        public String toString() {
            return "ECPMInterval{" +
                    "price=" + price +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * 广告配置数据<p>
     */
    public static class Data implements Serializable {

        /**
         * Stays 0.9 when the reply has no minCpm key, because Gson keeps the initial value.
         */
        @SerializedName(value = "minCpm")
        private double minCpm = 0.9;

        public double getMinCpm() {
            return minCpm;
        }

        public void setMinCpm(double minCpm) {
            this.minCpm = minCpm;
        }

        /**
         * Read from the key plaque as an int, while bannerInterval comes from banner as a String.
         */
        @SerializedName(value = "plaque")
        private int insertInterval;

        @SerializedName(value = "banner")
        private String bannerInterval;

        @SerializedName(value = "keywords")
        private String[] keywords;

        public int getInsertInterval() {
            return insertInterval;
        }

        public String getBannerInterval() {
            return bannerInterval;
        }

        /**
         * Returns the stored array itself, so changes made by the caller also change this bean.
         */
        public String[] getKeywords() {
            return keywords;
        }

        public void setInsertInterval(int insertInterval) {
            this.insertInterval = insertInterval;
        }

        public void setBannerInterval(String bannerInterval) {
            this.bannerInterval = bannerInterval;
        }

        public void setKeywords(String[] keywords) {
            this.keywords = keywords;
        }

        @Override
        public String toString() {

            // Prints the intervals and keywords but not minCpm; Arrays.toString prints null when
            // keywords is null.
            return "Data{" +
                    "insertInterval=" + insertInterval +
                    ", bannerInterval='" + bannerInterval + '\'' +
                    ", keywords='" + Arrays.toString(keywords) + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ADConfigBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
