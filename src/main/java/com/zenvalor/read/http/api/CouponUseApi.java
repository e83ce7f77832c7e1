/*
 * Request for user/coupon/toUse that names a coupon by id, the user by an int userId and a
 * businessId string; setters return this so the three values can be chained before submission.
 */
package com.zenvalor.read.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class CouponUseApi implements IRequestApi {
    private String businessId;
    private int id;
    private int userId;

    public CouponUseApi setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public CouponUseApi setId(int id) {
        this.id = id;
        return this;
    }

    public CouponUseApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return  "user/coupon/toUse";
    }

}
