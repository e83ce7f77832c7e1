/*
 * Requests one page of the user's gold detail records from userInfo/goldLog, and defines the entry
 * type the reply is read into. userId, limit and page are ints set through chained setters that
 * return this; any that is not set stays 0. The nested VoWelfareGoldLog has the same fields as the
 * one in WelfareGoldConsumeApi but is a distinct type, so an adapter typed for one will not accept
 * the other.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 下方福利 金币明细
 */
public final class WelfareGoldLogApi implements IRequestApi {

    private int userId;
    private int limit;
    private int page;

    /**
     * Returns this so page, limit and user id can be set in one chained expression.
     */
    public WelfareGoldLogApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public WelfareGoldLogApi setPage(int page) {
        this.page = page;
        return this;
    }

    public WelfareGoldLogApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/goldLog";
    }


    /****************************************
     *  vo
     *************************************/


    public static final class VoWelfareGoldLog {

        private int id;
        private String userId;
        private int busType;        // 业务类型：1:消耗金币减少 2:赚取金币增加 3:其他
        /**
         * Both gold amounts are strings, so parse them before doing arithmetic; the getters give
         * an empty string, not "0", when a value is missing.
         */
        private String beforeGold;  // 操作前金币
        private String gold;        // 操作金币
        private int goldType;       // 类型：0:待入账 1:已入账 2:已提现 3:已取消
        private String createTime;  // (string, optional): 创建时间

        private String name;        // 兑换时间：月会员 年会员
        /**
         * Left at 0 when the reply omits it, outside the two codes listed.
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
         * An absent busType reads 0, which is none of the listed business codes. An absent
         * goldType also reads 0, which the field comment lists as pending.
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
