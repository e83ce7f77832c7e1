/*
 * A Gson-mapped, serializable description of one ad slot: the channel serving it, the app and slot
 * ids, the ad type, how it is integrated, its price and its timing settings. Most fields take
 * their values from the server JSON under the keys in their annotations, and keep their initial
 * values when a key is absent. getAppId prefers the app id sent by the server and otherwise falls
 * back to a built-in id chosen by platformType. toString prints the fields that identify the slot.
 */
package com.zenvalor.module.pexin.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可选项和广告类型<p>
 */
public class AD implements Serializable {

    /**
     * Values for adBusiness and deliveryType; both fields start as BUSINESS_SDK (2).
     */
    public static final int BUSINESS_API = 1; // 自有API对接
    public static final int BUSINESS_SDK = 2; // 自有SDK对接

    public static final int BUSINESS_JS = 4; // JS脚本对接

    /**
     * Values for platformType, which is read from the JSON key channelCode and starts as
     * PLATFORM_SDK (1).
     */
    public static final int PLATFORM_SDK = 1; // Sdk渠道
    public static final int PLATFORM_GDT = 2; // 广点通
    public static final int PLATFORM_KS = 3; // 快手
    public static final int PLATFORM_BD = 4; // 百度
    public static final int PLATFORM_TT = 5; // 穿山甲
    public static final int PLATFORM_HW = 6; // 华为
    public static final int PLATFORM_VV = 7; // vivo
    public static final int PLATFORM_OP = 8; // op
    public static final int PLATFORM_XM = 9; // xm 小米
    public static final int PLATFORM_PJ = 10; // pj

    /**
     * Values for adType, whose initial value 0 matches none of them.
     */
    public static final int SPLASH = 1; // 开屏
    public static final int NATIVE = 2; // 信息流
    public static final int NATIVE_TEMPLATE = 3; // 信息流模板
    public static final int REWARD = 4; // 激励
    public static final int BIDDING = 5; // 竞价
    public static final int INSERT = 6; // 插屏
    public static final int BANNER = 7; // Banner
    public static final int WALL = 8; // 互动广告 积分墙

    /**
     * RTB and PD reuse the numbers 1 and 2 from the groups above, so read a value only against the
     * field it belongs to.
     */
    public static final int RTB = 2; // 实时竞价
    public static final int PD = 1;

    /**
     * Fallback app ids that getAppId returns when the server gives no appId for the matching
     * platform.
     */
    public static final String APP_ID_PJ = "YOUR_PJ_APP_ID";
    public static final String APP_ID_VV = "YOUR_VV_APP_ID";
    public static final String APP_ID_XM = "YOUR_XM_APP_ID"; // 小米
    public static final String APP_ID_KS = "YOUR_KS_APP_ID";
    public static final String APP_ID_GDT = "YOUR_GDT_APP_ID";
    public static final String APP_ID_OP = "YOUR_OP_APP_ID";
    public static final String APP_ID_BD = "YOUR_BD_APP_ID";
    public static final String APP_ID_TT = "YOUR_TT_APP_ID";
    public static final String APP_ID_HW = "YOUR_HW_APP_ID";


    @SerializedName("ownId")
    public int ownId; // 广告主平台id
    /**
     * The annotation, not the Java name, sets the JSON key, so this field is filled from
     * channelCode.
     */
    @SerializedName("channelCode")
    public int platformType = PLATFORM_SDK; // 渠道

    @SerializedName("appId")
    public String appId; // 渠道 APPID
    @SerializedName("adCode")
    public String adCode; // 广告位代码

    @SerializedName("slotCode")
    public String slotCode; // 渠道 slotID

    @SerializedName("adName")
    public String adName; // 备注广告名称 表示广告出处

    @SerializedName("adNum")
    public int adNum = 1; // 广告数量
    @SerializedName("adType")
    public int adType = 0; // 广告类型
    @SerializedName("adBusiness")
    public int adBusiness = BUSINESS_SDK; // 广告对接方式
    @SerializedName("deliveryType")
    public int deliveryType = BUSINESS_SDK; // 广告投放方式
    @SerializedName("ecpm")
    public double price; // 预算 ECPM 广告价格
    /**
     * Gson builds the object with the no-argument constructor, so a missing cacheTime key leaves
     * validity at 60 * 15 = 900.
     */
    @SerializedName("cacheTime")
    public long validity = 60 * 15;    //  广告缓存时间
    @SerializedName("displayInterval")
    public long interval = 30;    // 显示间隔 30
    @SerializedName("timeOut")
    public long timeout = 0;
    @SerializedName("touchExtend")
    public int touchExtend = 0; // 期望广告区域点击范围扩展
    @SerializedName("clickTrigger")
    public int clickProbability = 0; // 广告区域级联触发保证命中概率
    @SerializedName("slideClickTrigger")
    public int slideClickProbability = 0; // 广告轮滑级联触发保证命中概率
    @SerializedName("strategyInterval")
    public long strategyInterval = 150L;
    @SerializedName("priority")
    public int priority;
    @SerializedName("strategyId")
    public String strategyId;

    /**
     * Returns the server appId when it is neither null nor empty; otherwise it maps platformType
     * to a constant. For example, appId "" with platformType 5 returns APP_ID_TT.
     */
    public String getAppId() {

        if (!TextUtils.isEmpty(appId))
            return appId;

        switch (platformType) {
            case PLATFORM_XM:
                return APP_ID_XM;
            case PLATFORM_OP:
                return APP_ID_OP;
            case PLATFORM_TT:
                return APP_ID_TT;
            case PLATFORM_VV:
                return APP_ID_VV;
            case PLATFORM_KS:
                return APP_ID_KS;
            case PLATFORM_HW:
                return APP_ID_HW;
            case PLATFORM_GDT:
                return APP_ID_GDT;
            case PLATFORM_BD:
                return APP_ID_BD;
        }

        // PLATFORM_SDK and PLATFORM_PJ have no case and land here, so they return the null or
        // empty appId unchanged.
        return appId;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as the text null, so the result itself is never null.
        return "strategyId: " + this.strategyId + ", adCode: " + this.adCode + ", slotCode: " + this.slotCode + ", platformType: " + platformType;
    }
}
