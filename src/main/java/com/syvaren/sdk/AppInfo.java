/*
 * Plain holder for an app ad's six-element details. The fields are public and unchecked, and @Keep
 * stops shrinking from renaming them.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/** 应用类广告的应用信息（六要素）。 */
@Keep
public class AppInfo {
    public String name;
    public String icon;
    public String versionName;
    public String developer;
    public String publishTime;
    public long size;
    public String permissionsUrl;
    public String privacyAgreementUrl;
    public String apkInfoUrl;
}
