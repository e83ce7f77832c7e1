/*
 * Describes one payment option as a Serializable bean: app id, channel name, icon, pay type and
 * renew type, plus a selection flag.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class VipPayTypeBean implements Serializable {
    private String appId;
    private String channelName;
    private String icon;
    private int payType;
    private int renewType;
    /**
     * Starts false for every new instance. Because it is not transient, the current selection is
     * written out along with the other fields whenever the bean is serialized.
     */
    private boolean isSelect = false;

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIcon() {
        return icon;
    }

    public int getPayType() {
        return payType;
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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRenewType(int renewType) {
        this.renewType = renewType;
    }

    /**
     * The parameter is named select, so the assignment reaches the isSelect field without a this.
     * prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
