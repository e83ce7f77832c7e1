/*
 * Request for userInfo/recommend that sends a referrer code, a uniqueNo and a user id. All three
 * are strings that stay null until their setters run, and each setter returns this for chaining.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class InvitationCodeApi implements IRequestApi {
    private String recommendCode;//推荐人的唯一编码
    private String uniqueNo;
    private String userId;

    public InvitationCodeApi setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
        return this;
    }

    public InvitationCodeApi setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
        return this;
    }

    public InvitationCodeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/recommend";
    }


}
