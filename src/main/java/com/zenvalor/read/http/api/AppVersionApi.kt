package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * The newest published version of the app with the given package name; the server answers no data
 * when the installed version is already the newest.
 */
class AppVersionApi : IRequestApi {
    private var packageName: String = ""

    fun setPackageName(packageName: String): AppVersionApi {
        this.packageName = packageName
        return this
    }

    override fun getApi(): String = "app/appVersion/list"
}
