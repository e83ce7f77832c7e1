/*
 * A plain serializable record with nine public fields and no methods. Its values are read and
 * written directly.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class UserFlowListBean implements Serializable {


    public String validTime;
    public String bookName;
    public int flowType;
    public int coupons;
    public int rechargeSource;
    public String rechargeSourceName;
    public String payName;
    public int userId;
    public String tradingTime;
}
