/*
 * Gson fills the server fields, and the client only sets payType before passing the whole object
 * on. Being Serializable lets it travel as an Intent or Bundle extra.
 */
package com.zenvalor.base.http.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order the server creates for a payment: Alipay reads orderInfo, WeChat reads appParams.
 * payType is set by the client (2 or 11) before the order is handed on.
 */
public class PayBean implements Serializable {

    /**
     * Filled only by deserialisation; there is no setter.
     */
    private String orderNo;

    private String orderInfo;
    private AppParamsBean appParams;
    /**
     * Zero until setPayType is called, unless the response carries it.
     */
    private int payType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public AppParamsBean getAppParams() {
        return appParams;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /** WeChat's PayReq fields, under the names the server sends. */
    public static class AppParamsBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps the
         * JSON key onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as text and passed on exactly as it arrives, with no conversion here.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
