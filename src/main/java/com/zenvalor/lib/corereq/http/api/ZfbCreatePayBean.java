/*
 * Holds the order number and order info string from a payment reply, with a toString that prints
 * both in quotes.
 */
package com.zenvalor.lib.corereq.http.api;

import java.io.Serializable;

public class ZfbCreatePayBean implements Serializable {

    public String orderNo;
    public String orderInfo;


    @Override
    public String toString() {
        return "ZfbCreatePayBean{" +
                "orderNo='" + orderNo + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                '}';
    }
}
