package com.zenvalor.module.login.api;

import http.HttpApi2;

public final class UserGetMobileApi implements HttpApi2 {

    private String gyuid;

    private String token;

    /**
     * Setters return this so the gyuid and the token can be set in one chained expression.
     */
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
