/*
 * Pages through a user's coupons from user/coupon/list, filtered by dataType, and defines
 * CouponBean, the shape of one coupon in the reply. The outer class only holds request values set
 * through chained setters. CouponBean is a plain mutable record with a getter and setter per
 * field, filled from the response and printable through toString.
 */
package com.zenvalor.read.http.api;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class CouponListApi implements IRequestApi {
    private int dataType;
    private int limit;
    private int page;
    private int userId;

    public CouponListApi setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public CouponListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CouponListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CouponListApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/coupon/list";
    }

    /**
     * Serializable, so a coupon can move through Java serialization, for example inside an Android
     * Intent or Bundle extra.
     */
    public static final class CouponBean implements Serializable {
        /**
         * Kept as the received text; no date parsing happens here.
         */
        private String expiryTime;
        private int id;
        private String imgUrl;
        /**
         * status and type are raw integers from the server, and this class defines no meaning for
         * their values.
         */
        private int status;
        private String title;
        private int type;

        public String getExpiryTime() {
            return expiryTime;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Lists all six fields for logging, with the strings wrapped in single quotes.
         */
        @Override
        public String toString() {
            return "CouponBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", status=" + status +
                    ", type=" + type +
                    ", expiryTime='" + expiryTime + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
