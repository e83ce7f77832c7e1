/*
 * Describes a request to the userInfo/verify/getMobile path; both setters return the same
 * instance, so gyuid and token can be set in one chained call.
 */
package com.zenvalor.module.login.api;

import com.hjq.http.config.IRequestApi;

public final class UserGetMobileApi implements IRequestApi {

    private String gyuid;

    private String token;

    public UserGetMobileApi setGyuid(String gyuid) {
        this.gyuid = gyuid;
        return this;
    }

    @Override
    public String getApi() {
        return "userInfo/verify/getMobile" ;
    }

    public UserGetMobileApi setToken(String token) {
        this.token = token;
        return this ;
    }
}
