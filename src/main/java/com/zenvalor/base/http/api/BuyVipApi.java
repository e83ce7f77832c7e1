/*
 * Request object for buying VIP through the strategy pay endpoint. Callers set the pay type, user,
 * amount and number of days. The OS type and package name are fixed when the object is built.
 */
package com.zenvalor.base.http.api;

import androidx.annotation.NonNull;

import app.config3.AppInfo;

import com.hjq.http.config.IRequestApi;

public class BuyVipApi implements IRequestApi {


    private int payType;
    private String userId;
    private float money;
    private int days;
    /**
     * Fixed at 1. packageName is read from AppInfo each time an object is constructed, not set by
     * the caller.
     */
    private final int osType = 1;
    private final String packageName = AppInfo.getApplicationId();

    public BuyVipApi() {
    }

    public BuyVipApi setDays(int days) {
        this.days = days;
        return this;
    }

    /**
     * The amount is a float, so a value like 0.1 is stored only approximately.
     */
    public BuyVipApi setMoney(float money) {
        this.money = money;
        return this;
    }

    public BuyVipApi setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public BuyVipApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "order/createPayOfStrategy";
    }
}
