/*
 * Sends a sign-up video request for one user id, the only field it carries. The request object is
 * Serializable.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class SignVideoApi implements IRequestApi, Serializable {
    private String userId;

    public SignVideoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/signupWatchVideo";
    }
}
