/*
 * Gson envelope for the reading-time ad policy. PolicyData carries the policy's scene, user layer,
 * the stay, banner and insert intervals, a start and end time, and a list of ReadStrategy entries.
 * Each entry pairs a strategyScenario number, which matches one of the SCENE constants, with a
 * readTime.
 */
package com.zenvalor.module.pexin.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 阅读过程中的策略<p>
 */

public class UserStrategy implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public PolicyData data;
    @SerializedName("msg")
    public String msg;

    public static class PolicyData implements Serializable {
        @SerializedName("policyName")
        public String policyName;
        /**
         * JSON keys differ from the field names here, for example scenes fills scene and
         * userLayered fills userLayer.
         */
        @SerializedName("scenes")
        public int scene;
        @SerializedName("userLayered")
        public int userLayer;
        @SerializedName("insetPage")
        public int insetPage;
        @SerializedName("staysIntervalTime")
        public long staysIntervalTime;
        @SerializedName("bannerIntervalTime")
        public long bannerIntervalTime;
        @SerializedName("plaqueIntervalTime")
        public long plaqueIntervalTime;
        @SerializedName("delayMechanism")
        public long delayMechanism;
        /**
         * startTime and endTime stay as raw strings and are not parsed here.
         */
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("strategyScenes")
        public List<ReadStrategy> strategyScenes;
        @SerializedName("tablePlaqueStatus")
        public int tablePlaqueStatus;

        /**
         * 双开屏比例
         */
        @SerializedName("doubleOpenScreenScale")
        public float doubleOpenScreenScale = 0f;
        @SerializedName("readFreeAdTime")
        public int readFreeAdTime = 0;

        /**
         * 热启动广告比率
         */
        @SerializedName("hotScreenRate")
        public int hotScreenRate = 0;
        @SerializedName("readStayTime")
        public int readStayTime = 45;

        /**
         * Has no annotation, so Gson maps it by its field name maxStayTime and keeps 180 when that
         * key is missing.
         */
        public int maxStayTime = 180;
    }

    public static class ReadStrategy implements Serializable {
        /**
         * Possible values of strategyScenario, numbered 1 to 11.
         */
        public static final int SCENE_7 = 7;
        public static final int SCENE_1 = 1;
        public static final int SCENE_2 = 2;
        public static final int SCENE_4 = 4;
        public static final int SCENE_3 = 3;
        public static final int SCENE_5 = 5;
        public static final int SCENE_6 = 6;
        public static final int SCENE_8 = 8;
        public static final int SCENE_9 = 9;
        public static final int SCENE_10 = 10;
        public static final int SCENE_11 = 11;

        /**
         * 策略场景,例如场景1，场景2
         */
        @SerializedName("strategyScenario")
        public int strategyScenario;
        /**
         * 阅读时长
         */
        @SerializedName("readTime")
        public long readTime;
    }
}
