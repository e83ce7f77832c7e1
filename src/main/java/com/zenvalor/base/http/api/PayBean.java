package com.zenvalor.base.http.api;

import com.google.gson.annotations.SerializedName;

/**
 * The order the server creates for a payment: its number, the signed order string Alipay pays
 * (orderInfo) and the parameters WeChat Pay takes (appParams).
 */
public class PayBean {

    private String orderNo;
    private String orderInfo;
    private AppParamsBean appParams;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public AppParamsBean getAppParams() {
        return appParams;
    }

    public static class AppParamsBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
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
