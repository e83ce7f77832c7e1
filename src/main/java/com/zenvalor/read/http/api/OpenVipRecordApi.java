/*
 * Requests a user's membership history list, and VoOpenVipRecord gives the shape of one returned
 * record.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class OpenVipRecordApi implements IRequestApi {

    private String userId;

    public OpenVipRecordApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/memberHistoryList";
    }

    /**
     * One history entry: money and all the times are kept as strings, while the history type and
     * pay type arrive as int codes, each paired with a display name.
     */
    public final static class VoOpenVipRecord {
        public String beginValidityTime;
        public String cardName;
        public String createTime;
        public int memberHistoryType;
        public String memberHistoryTypeName;
        public String money;
        public int payConfigId;
        public int payType;
        public String payTypeName;
        public String validityTime;
    }
}
