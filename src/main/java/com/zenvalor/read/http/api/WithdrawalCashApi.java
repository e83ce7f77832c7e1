/*
 * Loads the cash exchange options from config/exchangeConfig for a user id given as an int.
 * VoWithdrawalBase splits the options into aliExchangeList and wxExchangeList, one list per payout
 * channel. Each getter returns a new empty list when the reply lacks that list. Each VoWithdrawal
 * is one option a user can pick, with money amounts as floats, the required value in ruleValue,
 * and a Select flag the list can toggle.
 */
package com.zenvalor.read.http.api;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 现金兑换基础接口
 */
public class WithdrawalCashApi implements IRequestApi {

    private int userId;

    /**
     * Returns this so the request can be built and sent in one expression.
     */
    public WithdrawalCashApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/exchangeConfig";
    }


    /**
     * 基础数据Vo
     */
    public static final class VoWithdrawalBase {
        private List<VoWithdrawal> aliExchangeList;     //  (Array[aliExchangeBadBean], optional): 支付宝兑换列表 ,
        private List<VoWithdrawal> wxExchangeList;      //(Array[wxExchangeListBean], optional): 微信兑换列表 ,

        /**
         * A new list is made on each null read, so items added to it are not kept in this object;
         * a present list is returned itself.
         */
        public List<VoWithdrawal> getAliExchangeList() {
            return aliExchangeList == null ? new ArrayList<>() : aliExchangeList;
        }

        public void setAliExchangeList(List<VoWithdrawal> aliExchangeList) {
            this.aliExchangeList = aliExchangeList;
        }

        public List<VoWithdrawal> getWxExchangeList() {
            return wxExchangeList == null ? new ArrayList<>() : wxExchangeList;
        }

        public void setWxExchangeList(List<VoWithdrawal> wxExchangeList) {
            this.wxExchangeList = wxExchangeList;
        }
    }


    /**
     * 现金列表Vo
     */
    public static final class VoWithdrawal {
        private String createTime;  // (string, optional): 创建时间 ,
        /**
         * Amounts are floats, so a value such as 3.1 is stored as the nearest float. Widened to
         * double, it prints as 3.0999999046325684, so format with fixed decimals for display.
         */
        private float giveMoney;    // (number, optional): 要兑换的金额 ,
        private int id;             // (integer, optional): 主键id ,
        private float money;        // (number, optional): 赠送的金额 ,
        private String name;        // (string, optional): 兑换规则名称：1金币兑换现金3元、金币兑换优惠券点7天 ,
        private String ruleName;    // (string, optional): 活动名称：1、金币、；2、、积分兑换 ,
        /**
         * An int count of gold or points per its comment; 0 when the reply omits it.
         */
        private int ruleValue;      // (integer, optional): 活动值与order 不一样：1、金币值；2、积分值 ,
        private int ruleType;       // (integer, optional): 1、赠送金币，3、优惠券点  ,
        /**
         * Named Select with a capital letter, so the setter's parameter select does not shadow it,
         * and the plain assignment in setSelect writes the field.
         */
        private boolean Select;     // 是否选中状态
        private int status;         // (integer, optional): 0:正常 1:置顶 ,


        /**
         * Returns the raw code; an option without a status reads 0, the normal, unpinned case.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public float getGiveMoney() {
            return giveMoney;
        }

        public void setGiveMoney(float giveMoney) {
            this.giveMoney = giveMoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public String getRuleName() {
            return ruleName == null ? "" : ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public boolean isSelect() {
            return Select;
        }

        public void setSelect(boolean select) {
            Select = select;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRuleValue() {
            return ruleValue;
        }

        public void setRuleValue(int ruleValue) {
            this.ruleValue = ruleValue;
        }
    }
}
