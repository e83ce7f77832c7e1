/*
 * A plain public-field holder with no logic; @Keep stops code shrinking from removing or renaming
 * its fields.
 */
package com.lansara.sdk.client;

import androidx.annotation.Keep;

/** The facts of an app-download ad that DLInfoCallback hands over. */
@Keep
public class ApkInfo {
    public String appName;
    public String versionName;
    public String authorName;
    public long appSize;
    public String permissionsUrl;
    public String privacyAgreementUrl;
    public String iconUrl;
}
