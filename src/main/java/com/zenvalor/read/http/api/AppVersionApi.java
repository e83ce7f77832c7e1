/*
 * Names the version-check endpoint and carries the package name to look up, set through a chained
 * setter; the name stays null unless set.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 检查新版本 (the newest published version of the package; empty data when there is none)
 */
public final class AppVersionApi implements IRequestApi {

    private String packageName;

    public AppVersionApi setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    @Override
    public String getApi() {
        return "app/appVersion/list";
    }
}
