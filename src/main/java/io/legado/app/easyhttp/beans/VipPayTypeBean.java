/*
 * Serializable payment option with getters and setters for channel, icon, amount, app id, two
 * renew codes and a selection flag; ReadFreePayAdapter reads it to draw each payment row.
 */
package io.legado.app.easyhttp.beans;

import java.io.Serializable;

public class VipPayTypeBean implements Serializable {

    private int payType;
    private String channelName;
    //1-单次购买 2，月度续订 3，季度续订
    private int renewType;
    //0-单次购买 1，月度续订  2，季度续订
    private int productRenewType = 0;
    //图标
    private String icon;
    /**
     * Starts false; setSelect is the only way to mark this option chosen.
     */
    private boolean isSelect = false;
    private double money;
    private String appId;

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIcon() {
        return icon;
    }

    public double getMoney() {
        return money;
    }

    /**
     * ReadFreePayAdapter shows a bundled drawable for values 11 and 2 and loads the icon URL for
     * any other value.
     */
    public int getPayType() {
        return payType;
    }

    /**
     * Uses codes one lower than renewType for the same plan: monthly is 2 in renewType and 1 here,
     * and the default 0 means a single purchase.
     */
    public int getProductRenewType() {
        return productRenewType;
    }

    public int getRenewType() {
        return renewType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductRenewType(int productRenewType) {
        this.productRenewType = productRenewType;
    }

    public void setRenewType(int renewType) {
        this.renewType = renewType;
    }

    /**
     * The parameter is named select and the field isSelect, so the assignment needs no this
     * prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
