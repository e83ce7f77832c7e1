/*
 * Answers each MtNativeAppInfo getter from one key of the extra JSON. The opt calls never throw,
 * so a missing key gives 0 for the size and an empty string for the text fields. extra must not be
 * null, because every getter reads from it; the info adapter is only held.
 */
package com.syvaren.sdk.ss;

import com.lansara.sdk.adapter.NativeInfoAdapter;
import com.lansara.sdk.client.MtNativeAppInfo;

import org.json.JSONObject;

/** The app facts of an app-download native ad, read from the ad's extra data. */
public class NativeAppInfoImpl implements MtNativeAppInfo {
    public final NativeInfoAdapter info;
    public final JSONObject extra;

    public NativeAppInfoImpl(NativeInfoAdapter info, JSONObject extra) {
        this.info = info;
        this.extra = extra;
    }

    @Override
    public long getAppSize() {
        // optLong also converts a numeric string, so "1024" gives 1024; a value that cannot be
        // parsed gives 0.
        return extra.optLong("appSize");
    }

    @Override
    public String getVersionName() {
        return extra.optString("versionName");
    }

    @Override
    public String getAppName() {
        return extra.optString("appName");
    }

    @Override
    public String getAuthorName() {
        return extra.optString("authorName");
    }

    @Override
    public String getPrivacyAgreementUrl() {
        return extra.optString("privacyAgreementUrl");
    }

    @Override
    public String getPermissionsUrl() {
        return extra.optString("permissionsUrl");
    }
}
