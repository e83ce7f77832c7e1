/*
 * Submits one cash exchange to config/exchangeCash. It carries the chosen option id, the user id
 * and a payout account, all strings set through setters that return this. VoSurplusCash is the
 * type a remaining-balance reply is read into, and its getters return an empty string for a
 * missing amount.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 现金兑换
 * // 兑换方式：1：微信 2:支付宝
 */
public class WithdrawalApi implements IRequestApi {

    private String id;
    private String userId;
    private String account; // 	支付宝账号

    public WithdrawalApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public WithdrawalApi setId(String id) {
        this.id = id;
        return this;
    }

    public WithdrawalApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/exchangeCash";
    }


    /**
     * 剩余现金vo
     */
    public static final class VoSurplusCash {
        /**
         * Both remaining amounts stay strings, so display them as they are or parse them before
         * any arithmetic.
         */
        private String gold;    // (string, optional): 剩余积分 ,
        private String money;   // (string, optional): 剩余兑换资金 ,

        public String getGold() {
            return gold == null ? "" : gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
