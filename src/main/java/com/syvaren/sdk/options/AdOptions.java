/*
 * Collects ad request options in a JSONObject subclass, so the object itself holds the options as
 * JSON. Each add method stores one value under its PARAM_ key through addExtra and returns this,
 * so calls can be chained. A later call with the same key overwrites the earlier value.
 */
package com.syvaren.sdk.options;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AdOptions extends JSONObject {
    public static final String PARAM_AD_NUM = "adNum";
    public static final String PARAM_APP_ID = "appId";
    public static final String PARAM_AUTO_MUTED = "autoMuted";
    public static final String PARAM_AUTO_PLAY_POLICY = "autoPlayPolicy";
    public static final String PARAM_DOWNLOAD_POLICY = "downloadPolicy";
    public static final String PARAM_DOWNLOAD_USE_DIALOG = "downloadUseDialog";
    public static final String PARAM_EXPOSURE_APPROVAL_TIME = "exposureApprovalTime";
    public static final String PARAM_MIN_EXPOSURE_ECPM = "minExposureECPM";
    public static final String PARAM_POS_ID = "posId";
    public static final String PARAM_REQ_TIMEOUT = "reqTimeout";
    public static final String PARAM_USE_BIDDING = "bidding";
    public static final String PARAM_VIEW_HEIGHT = "viewHeight";
    public static final String PARAM_VIEW_WIDTH = "viewWidth";
    public static final int AUTO_PLAY_NEVER = 0;
    public static final int AUTO_PLAY_WIFI = 1;
    public static final int AUTO_PLAY_ALWAYS = 2;
    public static final int DOWNLOAD_CONFIRM_ALWAYS = 0;
    public static final int DOWNLOAD_CONFIRM_DEFAULT = 1;
    public static final int DOWNLOAD_CONFIRM_NEVER = 2;

    /**
     * Stores autoMuted as false; no method here stores true, though addExtra can do so directly.
     */
    public AdOptions disabledAutoMuted() {
        addExtra(PARAM_AUTO_MUTED, false);
        return this;
    }

    /**
     * JSONObject.put throws JSONException for a null key or a non-finite number such as NaN, and
     * here the error is only printed, so callers never see it; a null value removes the key, so
     * addPosId(null) clears posId.
     */
    public void addExtra(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public AdOptions addPosId(String posId) {
        addExtra(PARAM_POS_ID, posId);
        return this;
    }

    /**
     * The timeout has no range check, so zero or negative values are stored as given.
     */
    public AdOptions addReqTimeout(int timeout) {
        addExtra(PARAM_REQ_TIMEOUT, timeout);
        return this;
    }

    public AdOptions addAutoPlayPolicy(int policy) {
        addExtra(PARAM_AUTO_PLAY_POLICY, policy);
        return this;
    }

    /**
     * The count is stored unchecked, so 0 or a negative number is kept as is.
     */
    public AdOptions addAdNum(int num) {
        addExtra(PARAM_AD_NUM, num);
        return this;
    }

    public AdOptions addDownloadPolicy(int policy) {
        addExtra(PARAM_DOWNLOAD_POLICY, policy);
        return this;
    }
}
