/*
 * Requests one page of the user's gold consumption records from
 * userInfo/getGoldCoinConsumptionRecord, and defines the entry type the reply is read into.
 * userId, limit and page are ints set through chained setters that return this; any that is not
 * set stays 0. VoWelfareGoldLog holds one entry: its string getters map null to an empty string,
 * and its int getters return the raw code.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 下方福利 金币消费记录
 */
public final class WelfareGoldConsumeApi implements IRequestApi {

    /**
     * userId is an int in the request, while the entry type keeps userId as a String.
     */
    private int userId;
    private int limit;
    private int page;

    public WelfareGoldConsumeApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public WelfareGoldConsumeApi setPage(int page) {
        this.page = page;
        return this;
    }

    public WelfareGoldConsumeApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/getGoldCoinConsumptionRecord";
    }


    /****************************************
     *  vo
     *************************************/


    public static final class VoWelfareGoldLog {

        private int id;
        private String userId;
        private int busType;        // 业务类型：1:消耗金币减少 2:赚取金币增加 3:其他
        /**
         * Gold amounts are kept as strings, so any sum or comparison must parse them first. An
         * empty string from the getter means the value was missing, not zero.
         */
        private String beforeGold;  // 操作前金币
        private String gold;        // 操作金币
        private int goldType;       // 类型：0:待入账 1:已入账 2:已提现 3:已取消
        private String createTime;  // (string, optional): 创建时间

        private String name;        // 兑换时间：月会员 年会员
        /**
         * An absent productType stays 0, which is neither of the two codes in the field's comment.
         */
        private int productType;     // 兑换时间类型：1：月，2年


        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getBeforeGold() {
            return beforeGold == null ? "" : beforeGold;
        }

        public void setBeforeGold(String beforeGold) {
            this.beforeGold = beforeGold;
        }

        /**
         * busType and goldType read 0 when absent. For goldType, 0 is the pending code, but it
         * matches no listed busType code.
         */
        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getGoldType() {
            return goldType;
        }

        public void setGoldType(int goldType) {
            this.goldType = goldType;
        }

        /**
         * Returns the changed amount as text, in whatever form the reply gave it.
         */
        public String getGold() {
            return gold == null ? "" : gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
