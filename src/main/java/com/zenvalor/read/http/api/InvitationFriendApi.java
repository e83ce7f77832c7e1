/*
 * Request for userInfo/recommendUserList by string userId, plus the reply shapes: VoBaseInvitation
 * wraps a list of VoInvitationFriend entries and one VoRecommendInfo summary.
 */
package com.zenvalor.read.http.api;

import java.util.List;

import com.hjq.http.config.IRequestApi;

public class InvitationFriendApi implements IRequestApi {

    private String userId;

    public InvitationFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/recommendUserList";
    }

    public static final class VoInvitationFriend {
        public String id;
        public String uniqueNo;//设备
        public String userId;
        public String userName;
        public String recommendUserId;
        public String recommendCode;
        public String createTime;
        public String productType;
    }

    /**
     * friendCount and money are strings, so callers parse them before any arithmetic.
     */
    public static final class  VoRecommendInfo {
        public String friendCount;//朋友数量
        public String money;
    }

    /**
     * Neither field is initialised, so both are null until filled.
     */
    public static final class VoBaseInvitation {
        public List<VoInvitationFriend> userList;
        public VoRecommendInfo recommendInfo;
    }
}
