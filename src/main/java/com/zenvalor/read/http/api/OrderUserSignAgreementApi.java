/*
 * Requests the agreements a user has signed, and VoUserSignAgreement holds one returned agreement.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class OrderUserSignAgreementApi implements IRequestApi {

    private String userId;

    public OrderUserSignAgreementApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "order/userInfo/signAgreement";
    }

    /**
     * One agreement entry: signAgreementType comes both as an int code and as
     * signAgreementTypeName, while status and productType stay raw ints.
     */
    public final static class VoUserSignAgreement {

        public String agreementNo;
        public String createTime;
        public int id;
        public String mchName;
        public int productType;
        public int signAgreementType;
        public String signAgreementTypeName;
        public int status;
        public String title;
    }
}
