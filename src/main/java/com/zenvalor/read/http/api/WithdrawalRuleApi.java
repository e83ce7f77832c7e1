/*
 * Requests the cash exchange rule texts from config/configMap; the request has no fields of its
 * own. VoRule holds the exchange rule and the earning rule as strings, and both getters return an
 * empty string when a text is absent.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 现金兑换规则
 */
public class WithdrawalRuleApi implements IRequestApi {
    @Override
    public String getApi() {
        return "config/configMap";
    }


    /**
     * 规则Vo
     */
    public static final class VoRule {
        private String cashRule;    // (string, optional): 兑换规则
        private String income;      // (string, optional): 赚取积分规则

        /**
         * Empty when the reply has no exchange rule, so a view can set it without a null check.
         */
        public String getCashRule() {
            return cashRule == null ? "" : cashRule;
        }

        public void setCashRule(String cashRule) {
            this.cashRule = cashRule;
        }

        public String getIncome() {
            return income == null ? "" : income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
