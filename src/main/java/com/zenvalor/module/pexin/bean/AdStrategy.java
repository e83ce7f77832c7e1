/*
 * Gson envelope for an ad strategy reply, whose StrategyData lists the AD slot mappings for one ad
 * code, along with a failure count and a shield time.
 */
package com.zenvalor.module.pexin.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdStrategy implements Serializable {
    public static final String TAG = "AdStrategy_";
    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public StrategyData data;

    public static class StrategyData implements Serializable {
        /**
         * Gson accepts either the value key or the alternate key when reading, and writes only the
         * value key.
         */
        @SerializedName(alternate = {"advertisingId"}, value = "adCode")
        public String advertisingCode;
        @SerializedName(alternate = {"advertisingName"}, value = "adName")
        public String advertisingName;
        @SerializedName(alternate = {"adBizAdvertisingReqs"}, value = "slotMappings")
        public List<AD> slotMappings;

        @SerializedName("strategyId")
        public String strategyId;

        /**
         * Stays 3 when the reply omits failedCount; likewise shieldTime stays 30.
         */
        @SerializedName("failedCount")
        public int failedCount = 3;

        /**
         * 广告屏蔽时长
         */
        @SerializedName("shieldTime")
        public long shieldTime = 30L;

    }
}
