/*
 * Builds a create-payment request. Chained setters collect the user, payment type, platform,
 * package, pay configuration, quantity, gift and book identifiers, and getApi names the order
 * endpoint.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

// 创建支付
public final class BookOrederApi implements IRequestApi {

    private int userId;
    private int payType;
    private String osType;

    /**
     * num and giftId are boxed and stay null until set, while userId, payType and payConfigId read
     * as zero when never set.
     */
    private Integer num;
    private Integer giftId;

    private String packageName;
    private int payConfigId;
    private String bookId;

    public BookOrederApi setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    /**
     * Takes an Integer, so passing null leaves num null.
     */
    public BookOrederApi setNum(Integer num) {
        this.num = num;
        return this;
    }

    public BookOrederApi setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public BookOrederApi setGifId(Integer giftId) {
        this.giftId = giftId;
        return this;
    }

    public BookOrederApi setOsType(String osType) {
        this.osType = osType;
        return this;
    }

    public BookOrederApi setPayConfigId(int payConfigId) {
        this.payConfigId = payConfigId;
        return this;
    }

    public BookOrederApi setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public BookOrederApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "order/createPay";
    }
}
