/*
 * Updates a user's profile details. Every field is a string, and each chained setter returns the
 * same object, so a caller fills only the fields it needs. Fields that are never set stay null.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public final class UpdateUserDetailsApi implements IRequestApi {
    /**
     * Each field serves as a request parameter under its own name, so renaming a field changes
     * what the endpoint receives.
     */
    private String age;
    private String category;
    private String channelType;
    private String describe;
    private String genderType;
    private String head;
    private String nickName;
    private String regId;
    private String userDetailsId;

    public UpdateUserDetailsApi setAge(String age) {
        this.age = age;
        return this;
    }

    public UpdateUserDetailsApi setCategory(String category) {
        this.category = category;
        return this;
    }

    public UpdateUserDetailsApi setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public UpdateUserDetailsApi setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public UpdateUserDetailsApi setGenderType(String genderType) {
        this.genderType = genderType;
        return this;
    }

    public UpdateUserDetailsApi setHead(String head) {
        this.head = head;
        return this;
    }

    public UpdateUserDetailsApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UpdateUserDetailsApi setRegId(String regId) {
        this.regId = regId;
        return this;
    }

    /**
     * userDetailsId is set like any other field, and nothing here requires it before the request
     * is built.
     */
    public UpdateUserDetailsApi setUserDetailsId(String userDetailsId) {
        this.userDetailsId = userDetailsId;
        return this;
    }

    @Override
    public String getApi() {
        return "userDetailsInfo/UserDetails/updateUserDetails";
    }
}
