/*
 * Membership plans, each with a price string, a title and a length in days, for example WEEK costs
 * "6.99" and lasts 7 days.
 */
package com.zenvalor.module.pexin.bean;

/**
 * VIP款项<p>
 */

public enum VipExpenses {

    DAY("0.99", "会员体验日卡", 1),
    THREE_DAY("3.99", "三天会员套餐",3),
    WEEK("6.99", "会员周卡",7),
    MONTH("25", "会员月卡", 30),
    YEAR("199", "会员年卡", 365);

    public final String money;
    public final String title;
    public final int days;

    VipExpenses(String money, String title, int days) {
        this.money = money;
        this.title = title;
        this.days = days;
    }

}
