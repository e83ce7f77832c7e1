/*
 * Request for config/exchangeInfo keyed by a string userId; VoExChangeInfo holds the reply's gold
 * balance and exchange values in public fields.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class ExChangeInfoApi implements IRequestApi {

    private String userId;

    public ExChangeInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/exchangeInfo";
    }

    public static final class VoExChangeInfo implements Serializable {
        /**
         * myGold and exchangeCash are strings, kept as sent rather than parsed.
         */
        public String myGold;
        public int exchangeMember;
        public String exchangeCash;
        public int exchangeCoupons;
    }



}
