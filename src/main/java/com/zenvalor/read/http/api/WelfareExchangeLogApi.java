/*
 * Requests one page of the user's exchange records from the fixed path userInfo/exchangeLog, and
 * defines the record type each entry is read into. Chained setters fill exchangeType, limit, page
 * and userId before the request is sent. The setters only store values; this class gives the
 * fields no getters, so they matter only as the request's fields. VoWelfareExchangeLog holds one
 * record, and its string getters turn null into an empty string, so the list can bind them
 * directly.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 下方福利 兑换会员，金币,转盘金币，优惠卷记录
 */
public final class WelfareExchangeLogApi implements IRequestApi {

    private String exchangeType;    // 	兑换类型
    /**
     * Page size and page number; as int fields, both stay 0 until their setters are called.
     */
    private int limit;
    private int page;
    private String userId;

    /**
     * Each setter returns this, so a request can be written as new
     * WelfareExchangeLogApi().setUserId(uid).setPage(1).setLimit(20) with no temporary variable.
     */
    public WelfareExchangeLogApi setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
        return this;
    }

    public WelfareExchangeLogApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public WelfareExchangeLogApi setPage(int page) {
        this.page = page;
        return this;
    }

    public WelfareExchangeLogApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/exchangeLog";
    }


    /****************************************
     *  vo
     *************************************/


    public static final class VoWelfareExchangeLog {

        private int id;
        private String userId;
        private String costGold;    // 消耗金币
        private int exchangeType;   // 兑换类型：1:金币兑换会员时长 2:金币兑换转盘金币 3:金币兑换优惠券 4:积分兑换优惠券 5:积分兑换会员时长
        private int goldRecordId;   // 金币提现流水表id
        private String exchangeNo;  // 流水号    string
        private int exchangeStatus; // 兑换状态：0:兑换中 1:兑换成功
        private String exchangeStatusName;
        private String exchangeGoodsName;
        private String createTime;  // 创建时间    string

        private String name;        // 兑换时间：月会员 年会员
        private int productType;     // 兑换时间类型

        /**
         * The fields from here down are public and have no accessors, so views read them directly.
         * Unlike the private strings, these can be null, because no getter maps them to an empty
         * string.
         */
        public String timeTypeName;    // 兑换时间类型 name
        public int time;    // 兑换时间天数
        public String exchangeValue;    // 对应兑换点击 金额/倍数/天..
        public int coupons; // 对应优惠券点
        public String explain;    // 优惠券点 描述

        /**
         * Each string getter in the record returns an empty string in place of null, so a field
         * missing from the reply never reaches a text view as null.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCostGold() {
            return costGold == null ? "" : costGold;
        }

        public void setCostGold(String costGold) {
            this.costGold = costGold;
        }

        public String getExchangeGoodsName() {
            return exchangeGoodsName == null ? "" : exchangeGoodsName;
        }

        public void setExchangeGoodsName(String exchangeGoodsName) {
            this.exchangeGoodsName = exchangeGoodsName;
        }

        public String getExchangeNo() {
            return exchangeNo == null ? "" : exchangeNo;
        }

        public void setExchangeNo(String exchangeNo) {
            this.exchangeNo = exchangeNo;
        }

        public String getExchangeStatusName() {
            return exchangeStatusName == null ? "" : exchangeStatusName;
        }

        public void setExchangeStatusName(String exchangeStatusName) {
            this.exchangeStatusName = exchangeStatusName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * exchangeStatus is an int, so a record without it reads as 0, which is the in-progress
         * code in the field's comment, not the success code 1.
         */
        public int getExchangeStatus() {
            return exchangeStatus;
        }

        public void setExchangeStatus(int exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        /**
         * An absent type reads as 0, which matches none of the five listed codes, so a switch over
         * the codes lands in its default branch for such a record.
         */
        public int getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getGoldRecordId() {
            return goldRecordId;
        }

        public void setGoldRecordId(int goldRecordId) {
            this.goldRecordId = goldRecordId;
        }


        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }
    }
}
