/*
 * Details of an app promoted by a native ad: its size, version, app and author names, and privacy
 * and permissions URLs.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public interface MtNativeAppInfo {
    @Keep
    long getAppSize();

    @Keep
    String getVersionName();

    @Keep
    String getAppName();

    @Keep
    String getAuthorName();

    @Keep
    String getPrivacyAgreementUrl();

    @Keep
    String getPermissionsUrl();
}
