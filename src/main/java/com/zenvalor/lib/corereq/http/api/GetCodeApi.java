/*
 * Requests an SMS code: setPhone stores the number in userMobile, setCodeLength sets the requested
 * length, and getApi names the send path.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 获取验证码API
 */
public final class GetCodeApi implements IRequestApi {

    private String userMobile;
    /**
     * Left at zero if setCodeLength is never called.
     */
    private int codeLength;

    public GetCodeApi setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        return this;
    }

    public GetCodeApi setPhone(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/ApiSendSms/sendSms";
    }


}
