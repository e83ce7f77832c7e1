/*
 * Gives typed access to one ad slot's settings held in a JSON object, parsing each value lazily. A
 * getter reads its short key from rawConfig only while its cached field is still at its unset
 * marker, then keeps returning the stored value. AppCache can take priority over the config, and
 * fallbackConfig can supply defaults. Most ints start at -1 and are read while negative, so a read
 * 0 sticks; getters that test <= 0 read again on every call while the value is 0. Setters override
 * a value, and setting a field back to its marker makes the next getter read again.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 广告位配置，按需从配置数据中读取各项取值并缓存。
 */
public class AdRequestConfig {

    /**
     * Codes compared against config values in the getters below. CODE_1B and CODE_2B hold the same
     * values as CODE_1 and CODE_2, so a check against either gives the same result.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_0 = 0;
    public static final int CODE_1B = 1;
    public static final int CODE_2B = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_12 = 12;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_81 = 81;
    public static final int CODE_82 = 82;
    public static final int CODE_83 = 83;
    public static final int CODE_84 = 84;
    public static final int CODE_9 = 9;

    public static final String KEY_1 = "1";
    public static final String KEY_2 = "2";
    public static final String KEY_3 = "3";
    public static final String KEY_5 = "5";
    public static final String KEY_6 = "6";
    public static final String KEY_8 = "8";

    /**
     * The single source for every lazy getter. The reference never changes, so any field reset to
     * its marker is re-read from this same object.
     */
    @NonNull
    public final JSONObject rawConfig;

    /**
     * String fields start empty. Their getters treat null or empty as unset, so setting either one
     * makes the next getter read rawConfig again.
     */
    public String slotId = "";
    public String appKey = "";
    public String requestId = "";
    public String sessionId = "";
    public String placementId = "";
    public String adTemplate = "";
    public String adToken = "";
    public String timeStamp = "";
    /**
     * orientation and eMultiplier start at 0, as do splashTimeout and adCount declared below.
     * Their getters test <= 0, so a configured 0 is never treated as final.
     */
    public int orientation;
    public int eMultiplier = 0;
    public int adMode = -1, adType = -1, interType = -1, requestTimeout = -1, splashTimeout;
    public int orderRank = -1, secondaryOrderRank = -1, adRetry = -1, nonCacheRate = -1, networkSwitchRate = -1;
    public int renderType = -1, slotIndex = -1, connectTimeout = -1, scene = -1, adCount = 0;
    public int hideMaxCount = -1, hideRetryCount = -1, hideMaxSeconds = -1, responseSlot = -1, splashShowLimit = -1;
    public int downloadRetryCount = -1, downloadMaxCount = -1, downloadDurationLimit = -1, videoInRatio = -1;
    public int viewWidth = -1, viewHeight = -1, actionType = -1, exposureSlot = -1, exposureApprovalTime = -1;
    public int minExposureEcpm = -1, videoPlayPolicy = -1, downloadPolicy = -1, autoClickRate = -1, firstAdTime = -1;
    /**
     * Starts true. isAutoMuted returns it unchanged only when rawConfig lacks am and no
     * fallbackConfig is set.
     */
    public boolean autoMuted = true;
    /**
     * Optional second source of defaults. Most getters consult it only on the call that first
     * fills their field, so it must be set before those calls.
     */
    public JSONObject fallbackConfig;
    public boolean bidding = false;
    public boolean bidFinished = false;

    /**
     * @param rawConfig 配置数据
     */
    public AdRequestConfig(@NonNull JSONObject rawConfig) {
        this.rawConfig = rawConfig;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    /**
     * A positive AppCache value under or wins over rawConfig; otherwise rawConfig's or is used,
     * defaulting to 0. Example: AppCache gives 5 → 5; AppCache gives 0 and the config has or 3 →
     * 3. The result is cached, including 0, until setOrderRank stores a negative value.
     */
    public int getOrderRank() {
        if (orderRank < 0) {
            int priceOrderRank = AppCache.getInstance().getInt("or");
            if (priceOrderRank > 0) {
                orderRank = priceOrderRank;
            } else {
                orderRank = rawConfig.optInt("or", 0);
            }
        }
        return orderRank;
    }

    public String getAppKey() {
        if (TextUtils.isEmpty(appKey)) {
            appKey = rawConfig.optString("a", "");
        }
        return appKey;
    }

    public String getPlacementId() {
        if (TextUtils.isEmpty(placementId)) {
            placementId = rawConfig.optString("p", "");
        }
        return placementId;
    }

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public int getAdType() {
        if (adType <= CODE_0) {
            adType = rawConfig.optInt("t", CODE_0);
        }
        // If t is missing or non-positive and getAdMode() returns CODE_1, the type becomes CODE_9.
        // Example: no t and ab=1 → 9. With no t and no ab, adMode defaults to CODE_2, adType stays
        // 0 and is read again on the next call. This call also caches adMode as a side effect.
        if (adType <= CODE_0 && getAdMode() == CODE_1) {
            adType = CODE_9;
        }
        return adType;
    }

    public String getAdToken() {
        return adToken;
    }

    public int getOrientation() {
        if (orientation <= 0) {
            orientation = rawConfig.optInt("o", 0);
        }
        return orientation;
    }

    public int getRenderType() {
        if (renderType < 0) {
            renderType = rawConfig.optInt("rt", 0);
        }
        return renderType;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getResponseSlot() {
        if (responseSlot < 0) {
            responseSlot = rawConfig.optInt("rsl", 0);
        }
        return responseSlot;
    }

    public int getRequestTimeout() {
        if (requestTimeout < 0) {
            // rawConfig's to wins. fallbackConfig's reqTimeout is only the default used when to is
            // absent, and the default is 0 when no fallbackConfig is set.
            requestTimeout = rawConfig.optInt("to", fallbackConfig != null ? fallbackConfig.optInt("reqTimeout", 0) : 0);
        }
        return requestTimeout;
    }

    public int getSplashTimeout() {
        // Defaults to 2000 when sst is absent. Because the test is <= 0, setSplashTimeout(0) or a
        // configured 0 makes every call read sst again.
        if (splashTimeout <= 0) {
            splashTimeout = rawConfig.optInt("sst", 2000);
        }
        return splashTimeout;
    }

    public int getSecondaryOrderRank() {
        if (secondaryOrderRank < 0) {
            // Same priority as getOrderRank: a positive AppCache sor wins, otherwise rawConfig's
            // sor, defaulting to 0.
            int sor = AppCache.getInstance().getInt("sor");
            if (sor > 0) {
                secondaryOrderRank = sor;
            } else {
                secondaryOrderRank = rawConfig.optInt("sor", 0);
            }
        }
        return secondaryOrderRank;
    }

    public int getSlotIndex() {
        if (slotIndex < 0) {
            // A positive AppCache si wins; otherwise the value comes from rawConfig key i, not si.
            int si = AppCache.getInstance().getInt("si");
            if (si > 0) {
                slotIndex = si;
            } else {
                slotIndex = rawConfig.optInt("i", 0);
            }
        }
        return slotIndex;
    }

    public int getVideoPlayPolicy() {
        if (videoPlayPolicy < 0) {
            // vpp wins, then fallbackConfig's autoPlayPolicy, then 1.
            videoPlayPolicy = rawConfig.optInt("vpp", fallbackConfig != null ? fallbackConfig.optInt("autoPlayPolicy", 1) : 1);
        }
        return videoPlayPolicy;
    }

    public int getVideoInRatio() {
        if (videoInRatio < 0) {
            videoInRatio = rawConfig.optInt("vir", 0);
        }
        return videoInRatio;
    }

    public int getViewHeight() {
        if (viewHeight < 0) {
            viewHeight = rawConfig.optInt("vh", fallbackConfig != null ? fallbackConfig.optInt("viewHeight", 0) : 0);
        }
        return viewHeight;
    }

    public int getViewWidth() {
        if (viewWidth < 0) {
            viewWidth = rawConfig.optInt("vw", fallbackConfig != null ? fallbackConfig.optInt("viewWidth", 0) : 0);
        }
        return viewWidth;
    }

    /**
     * Not cached: every call re-evaluates. am in rawConfig wins, with 1 giving true and any other
     * int false. Otherwise fallbackConfig's autoMuted (default true) is used, and otherwise the
     * current field is returned. A setAutoMuted value therefore lasts only while neither source is
     * present.
     */
    public boolean isAutoMuted() {
        if (rawConfig.has("am")) {
            autoMuted = rawConfig.optInt("am", 1) == CODE_1;
        } else if (fallbackConfig != null) {
            autoMuted = fallbackConfig.optBoolean("autoMuted", true);
        }
        return autoMuted;
    }

    public boolean isBidding() {
        // Once true, bidding stays true without reading the config. While false, each call
        // re-reads bid and becomes true only when bid equals CODE_1.
        if (!bidding) {
            bidding = rawConfig.optInt("bid", 0) == CODE_1;
        }
        return bidding;
    }

    public boolean isBidFinished() {
        return bidFinished;
    }

    public void generateIds() {
        // Overwrites both IDs with fresh random UUIDs. getRequestId and getSessionId never read
        // rawConfig, so they return empty strings until this method or a setter runs.
        requestId = UUID.randomUUID().toString();
        sessionId = UUID.randomUUID().toString();
    }

    public int getAdCount() {
        if (adCount <= 0) {
            // adc wins, then fallbackConfig's adNum, then 1. A result of 0 or below is read again
            // on every call.
            adCount = rawConfig.optInt("adc", fallbackConfig != null ? fallbackConfig.optInt("adNum", 1) : 1);
        }
        return adCount;
    }

    public void setAdTemplate(String adTemplate) {
        this.adTemplate = adTemplate;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdToken(String adToken) {
        this.adToken = adToken;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getConnectTimeout() {
        if (connectTimeout < 0) {
            // Stored as int and widened to long on return. The default is 1200 when cto is absent.
            connectTimeout = rawConfig.optInt("cto", 1200);
        }
        return connectTimeout;
    }

    public int getAdMode() {
        if (adMode <= CODE_0) {
            // Defaults to CODE_2 when ab is absent. A configured 0 or negative value is not kept
            // as final and is read again on each call.
            adMode = rawConfig.optInt("ab", CODE_2);
        }
        return adMode;
    }

    public int getScene() {
        if (scene < 0) {
            scene = rawConfig.optInt("s", 0);
        }
        return scene;
    }

    public int getDownloadMaxCount() {
        if (downloadMaxCount < 0) {
            downloadMaxCount = rawConfig.optInt("dmc", 0);
        }
        return downloadMaxCount;
    }

    public int getDownloadDurationLimit() {
        if (downloadDurationLimit < 0) {
            downloadDurationLimit = rawConfig.optInt("dms", 0);
        }
        return downloadDurationLimit;
    }

    public int getDownloadRetryCount() {
        if (downloadRetryCount < 0) {
            downloadRetryCount = rawConfig.optInt("dmr", 0);
        }
        return downloadRetryCount;
    }

    public int getDownloadPolicy() {
        if (downloadPolicy < 0) {
            // aad equal to CODE_1 forces policy 2 and skips dlp entirely. Otherwise the order is
            // dlp, then fallbackConfig's downloadPolicy, then CODE_1. Example: aad=1 and dlp=3 →
            // 2; aad=0 and dlp=3 → 3.
            int aad = rawConfig.optInt("aad", 0);
            if (aad == CODE_1) {
                downloadPolicy = 2;
            } else {
                downloadPolicy = rawConfig.optInt("dlp", fallbackConfig != null ? fallbackConfig.optInt("downloadPolicy", CODE_1) : CODE_1);
            }
        }
        return downloadPolicy;
    }

    public int getEcpmMultiplier() {
        if (eMultiplier <= 0) {
            // em is read as a decimal, scaled by 100 and truncated: 1.25 → 125, and 0.004 → 0.4 →
            // 0. A result of 0 is read again on each call.
            eMultiplier = (int) (rawConfig.optDouble("em", 0) * 100);
        }
        return eMultiplier;
    }

    public int getActionType() {
        if (actionType < 0) {
            // The key is ess, falling back to fallbackConfig's actionType and then 0.
            actionType = rawConfig.optInt("ess", fallbackConfig != null ? fallbackConfig.optInt("actionType", 0) : 0);
        }
        return actionType;
    }

    public int getExposureSlot() {
        if (exposureSlot < 0) {
            exposureSlot = rawConfig.optInt("esl", 0);
        }
        return exposureSlot;
    }

    public void setHideMaxCount(int hideMaxCount) {
        this.hideMaxCount = hideMaxCount;
    }

    public int getSplashShowLimit() {
        if (splashShowLimit < 0) {
            splashShowLimit = rawConfig.optInt("ssl", 0);
        }
        return splashShowLimit;
    }

    public int getFirstAdTime() {
        if (firstAdTime < 0) {
            firstAdTime = rawConfig.optInt("fat", 0);
        }
        return firstAdTime;
    }

    public int getHideMaxCount() {
        if (hideMaxCount < 0) {
            hideMaxCount = rawConfig.optInt("hmc", 0);
        }
        return hideMaxCount;
    }

    public int getAutoClickRate() {
        if (autoClickRate < 0) {
            autoClickRate = rawConfig.optInt("acr", CODE_1);
        }
        return autoClickRate;
    }

    public int getNonCacheRate() {
        if (nonCacheRate < 0) {
            nonCacheRate = rawConfig.optInt("ncr", 0);
        }
        return nonCacheRate;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setSplashTimeout(int splashTimeout) {
        this.splashTimeout = splashTimeout;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void setVideoInRatio(int videoInRatio) {
        this.videoInRatio = videoInRatio;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setResponseSlot(int responseSlot) {
        this.responseSlot = responseSlot;
    }

    public void setSecondaryOrderRank(int secondaryOrderRank) {
        this.secondaryOrderRank = secondaryOrderRank;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public void setBidFinished(boolean bidFinished) {
        this.bidFinished = bidFinished;
    }

    public void setFirstAdTime(int firstAdTime) {
        this.firstAdTime = firstAdTime;
    }

    public int getInterType() {
        if (interType < 0) {
            interType = rawConfig.optInt("itt", fallbackConfig != null ? fallbackConfig.optInt("interType", 1) : 1);
        }
        return interType;
    }

    public void setInterType(int interType) {
        this.interType = interType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setAutoMuted(boolean autoMuted) {
        this.autoMuted = autoMuted;
    }

    /**
     * Affects only getters whose field is still at its marker, plus every later isAutoMuted call.
     * Values cached earlier keep what they read.
     */
    public void setFallbackConfig(JSONObject fallbackConfig) {
        this.fallbackConfig = fallbackConfig;
    }

    public void setAutoClickRate(int autoClickRate) {
        this.autoClickRate = autoClickRate;
    }

    public int getAdRetry() {
        if (adRetry < 0) {
            adRetry = rawConfig.optInt("adr", 0);
        }
        return adRetry;
    }

    public int getNetworkSwitchRate() {
        if (networkSwitchRate < 0) {
            networkSwitchRate = rawConfig.optInt("nsr", 0);
        }
        return networkSwitchRate;
    }

    public void setAdRetry(int adRetry) {
        this.adRetry = adRetry;
    }

    public void setNetworkSwitchRate(int networkSwitchRate) {
        this.networkSwitchRate = networkSwitchRate;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setNonCacheRate(int nonCacheRate) {
        this.nonCacheRate = nonCacheRate;
    }

    public String getTimeStamp() {
        if (TextUtils.isEmpty(timeStamp)) {
            timeStamp = rawConfig.optString("tm", "");
        }
        return timeStamp;
    }

    public String getAdTemplate() {
        if (TextUtils.isEmpty(adTemplate)) {
            // Defaults to the string 0 rather than empty, so once read it never triggers another
            // read unless a setter clears it.
            adTemplate = rawConfig.optString("at", "0");
        }
        return adTemplate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSlotId() {
        if (TextUtils.isEmpty(slotId)) {
            // Read from key id.
            slotId = rawConfig.optString("id", "");
        }
        return slotId;
    }

    public int getHideMaxSeconds() {
        if (hideMaxSeconds < 0) {
            hideMaxSeconds = rawConfig.optInt("hms", 0);
        }
        return hideMaxSeconds;
    }

    public int getHideRetryCount() {
        if (hideRetryCount < 0) {
            hideRetryCount = rawConfig.optInt("hmr", 0);
        }
        return hideRetryCount;
    }

    public int getExposureApprovalTime() {
        if (exposureApprovalTime < 0) {
            // ode wins, then fallbackConfig's exposureApprovalTime, then 0.
            exposureApprovalTime = rawConfig.optInt("ode", fallbackConfig != null ? fallbackConfig.optInt("exposureApprovalTime", 0) : 0);
        }
        return exposureApprovalTime;
    }

    public int getMinExposureEcpm() {
        if (minExposureEcpm < 0) {
            // Read only from fallbackConfig. Without one, the field stays -1 and -1 is returned.
            // The check repeats on each such call, so a later setFallbackConfig still takes effect
            // here.
            if (fallbackConfig != null) {
                minExposureEcpm = fallbackConfig.optInt("minExposureECPM", 0);
            }
        }
        return minExposureEcpm;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public void setDownloadMaxCount(int downloadMaxCount) {
        this.downloadMaxCount = downloadMaxCount;
    }

    public void setDownloadDurationLimit(int downloadDurationLimit) {
        this.downloadDurationLimit = downloadDurationLimit;
    }

    public void setDownloadRetryCount(int downloadRetryCount) {
        this.downloadRetryCount = downloadRetryCount;
    }

    public void setDownloadPolicy(int downloadPolicy) {
        this.downloadPolicy = downloadPolicy;
    }

    public void setEcpmMultiplier(int eMultiplier) {
        this.eMultiplier = eMultiplier;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setExposureSlot(int exposureSlot) {
        this.exposureSlot = exposureSlot;
    }

    public void setExposureApprovalTime(int exposureApprovalTime) {
        this.exposureApprovalTime = exposureApprovalTime;
    }

    public void setSplashShowLimit(int splashShowLimit) {
        this.splashShowLimit = splashShowLimit;
    }

    public void setHideMaxSeconds(int hideMaxSeconds) {
        this.hideMaxSeconds = hideMaxSeconds;
    }

    public void setHideRetryCount(int hideRetryCount) {
        this.hideRetryCount = hideRetryCount;
    }

    /**
     * A value of 0 or below makes getAdMode read ab again. It also decides whether getAdType
     * substitutes CODE_9 while adType itself is unset.
     */
    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * A negative value makes the next getOrderRank consult AppCache and rawConfig again.
     */
    public void setOrderRank(int orderRank) {
        this.orderRank = orderRank;
    }

    public void setMinExposureEcpm(int minExposureEcpm) {
        this.minExposureEcpm = minExposureEcpm;
    }
}
