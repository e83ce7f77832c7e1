/*
 * Holds an ad fetch request: an ad slot id and a requested ad count, built either from a JSON
 * string via deserialize or field by field. toString echoes the parsed source JSON when there is
 * one, otherwise it rebuilds JSON from upId and adCount.
 */
package app.ads;

import ad.fetch.AdFetchCallback;


import android.text.TextUtils;

import org.json.JSONObject;

import app.support.Logger;

public class AdRequest {
    public static final String TAG = "AdRequest";

    public static final String KEY_UP_ID = "upId";
    public static final String KEY_AD_COUNT = "adCount";
    public static final int DEFAULT_AD_COUNT = 1;

    public String upId;
    public int adCount = DEFAULT_AD_COUNT;

    public JSONObject json;
    public AdFetchCallback adConfig;

    /**
     * Returns null for a null or empty string and for unparseable JSON; the parse error is logged
     * instead of thrown.
     */
    public static AdRequest deserialize(String jsonStr, AdFetchCallback adConfig) {
        AdRequest result = null;
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                result = new AdRequest(new JSONObject(jsonStr), adConfig);
            }
        } catch (Exception e) {
            Logger.error(TAG, "deserialize exception:", e);
        }
        return result;
    }

    public AdRequest() {
    }

    public AdRequest(JSONObject json, AdFetchCallback adConfig) {
        this.adConfig = adConfig;
        if (json != null) {
            this.json = json;
            upId = json.optString(KEY_UP_ID);
            // optInt yields 0 when the key is absent, so a parsed request lacking adCount carries
            // 0 rather than DEFAULT_AD_COUNT.
            adCount = json.optInt(KEY_AD_COUNT);
        }
    }

    @Override
    public String toString() {
        if (json != null) {
            return json.toString();
        } else {
            try {
                JSONObject result = new JSONObject();
                result.put(KEY_UP_ID, upId);
                result.put(KEY_AD_COUNT, adCount);
                return result.toString();
            } catch (Exception e) {
                Logger.error(TAG, "toString():", e);
                return null;
            }
        }
    }
}
