/*
 * Wraps an ad server response as JSON, and parse copies its trigger id, ad list, assets to cache
 * and SDK control block into fields. The accessors for the ad list and cache assets return data
 * only when the inherited isSuccess check passes and the array is non-empty, so callers get null
 * rather than an empty array.
 */
package app.ads;

import app.response.CallbackNotifier;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.Logger;

public class AdResponse extends CallbackNotifier {
    public static final String TAG = "AdResponse";

    public static final String KEY_AD_INFOS = "adInfos";
    public static final String KEY_CACHE_ASSETS = "cacheAssets";
    public static final String KEY_AD_SDK_CONTROL = "adSdkControl";
    public static final String KEY_TRIGGER_ID = "triggerId";

    public String triggerId;

    public JSONObject json;

    public JSONArray adInfos;

    public JSONArray cacheAssets;

    public JSONObject adSdkControl;

    public static AdResponse fromJson(String json) throws JSONException {
        return new AdResponse(json);
    }

    public AdResponse(String json) throws JSONException {
        super(json);
    }

    public JSONObject getAdSdkControl() {
        return adSdkControl;
    }

    /**
     * Uses opt lookups, so absent keys leave triggerId as an empty string and the other fields
     * null rather than failing the parse.
     */
    @Override
    public void parse(JSONObject jsonObject) {
        try {
            json = jsonObject;
            triggerId = json.optString(KEY_TRIGGER_ID);
            adInfos = json.optJSONArray(KEY_AD_INFOS);
            adSdkControl = json.optJSONObject(KEY_AD_SDK_CONTROL);
            cacheAssets = json.optJSONArray(KEY_CACHE_ASSETS);
        } catch (Exception e) {
            Logger.error(TAG, "parse exception", e);
        }
    }


    @Override
    public boolean hasAdInfos() {
        return adInfos != null && adInfos.length() > 0;
    }

    /**
     * Null covers both a failed response and one with zero ads, so callers need not check
     * isSuccess separately.
     */
    public JSONArray getAdInfos() {
        if (isSuccess() && hasAdInfos()) {
            return adInfos;
        }
        return null;
    }

    public JSONArray getCacheAssets() {
        if (isSuccess() && hasCacheAssets()) {
            return cacheAssets;
        }
        return null;
    }

    public JSONObject getJson() {
        return json;
    }


    public String getTriggerId() {
        return triggerId;
    }


    public boolean hasCacheAssets() {
        return cacheAssets != null && cacheAssets.length() > 0;
    }
}
