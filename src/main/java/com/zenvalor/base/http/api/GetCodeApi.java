/*
 * Request object for sending an SMS verification code to a phone number, with a chosen code
 * length.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetCodeApi implements IRequestApi {

    private String userMobile;
    private int codeLength;

    public GetCodeApi setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        return this;
    }

    /**
     * Named setPhone but fills userMobile. codeLength stays 0 until setCodeLength is called.
     */
    public GetCodeApi setPhone(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/ApiSendSms/sendSms";
    }
}
