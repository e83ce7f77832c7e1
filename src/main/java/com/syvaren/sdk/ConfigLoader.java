/*
 * Fetches the SDK's global settings at most once per process and serves them from AppCache. load
 * builds the request URL with TrackingRequest and posts it through ThreadPools. onSuccess stores
 * the body when it parses as JSON. The static getters parse the stored copy again on every call,
 * so until a response arrives they read whatever was saved earlier, or their defaults.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's global settings as last received from the server and kept in AppCache ("sdk_config"):
 * "bid" is the list of blocked positions, "fk" the filter keywords for native titles.
 * load() asks the server for a fresh copy at most once per process.
 */
public class ConfigLoader extends TypeTokenCallback<String> {

    public static final String KEY = "sdk_config";
    public static volatile boolean requested;

    public void load() {
        if (requested) return;
        // The flag is set before the request is sent and is not reset here, so a failed or skipped
        // fetch is not retried in this process.
        requested = true;
        String url = new TrackingRequest("config", "0").buildPayload();
        if (!TextUtils.isEmpty(url)) {
            ThreadPools.post(url).execute(this);
        }
    }

    @Override
    public void onSuccess(HttpResponse<String, String> response) {
        if (response.isSuccessful() && !TextUtils.isEmpty(response.getBody())) {
            try {
                // Parsing first means only valid JSON replaces the stored copy; a bad body leaves
                // the old copy in place.
                JSONObject o = new JSONObject(response.getBody());
                AppCache.getInstance().putString(KEY, o.toString());
            } catch (Exception ignored) {
            }
        }
    }

    static JSONObject config() {
        try {
            String s = AppCache.getInstance().getString(KEY);
            // Empty or unparsable stored text gives an empty object, so every getter falls back to
            // its default.
            return TextUtils.isEmpty(s) ? new JSONObject() : new JSONObject(s);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String getBlockId() {
        return config().optString("bid", "");
    }

    public static String[] getFilterKeywords() {
        JSONArray array = config().optJSONArray("fk");
        // Returns null, not an empty array, when "fk" is missing or is not an array.
        if (array == null) return null;
        String[] words = new String[array.length()];
        for (int i = 0; i < words.length; i++) words[i] = array.optString(i);
        return words;
    }
}
