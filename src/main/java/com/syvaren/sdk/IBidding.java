/*
 * Lets a bidding selector read and set an ad's eCPM price and tells the ad whether it won.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * 竞价接口：报价读写与竞胜/竞败通知（键 1 为价格，其余键见 AdBidSelector）。
 */
@Keep
public interface IBidding {

    int getECPM();

    void setECPM(int ecpm);

    void biddingSuccess(Map<Integer, Object> param);

    void biddingFailed(Map<Integer, Object> param);
}
