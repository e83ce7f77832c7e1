/*
 * Builds the request that updates a push configuration; setId and setStatus each return this so
 * calls chain, and status starts at 1.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class UserPushUpdateApi : IRequestApi {
    private var id: Int? = 0
    fun setId(id: Int): UserPushUpdateApi {
        this.id = id
        return this
    }

    private var status = 1
    fun setStatus(status: Int): UserPushUpdateApi {
        this.status = status
        return this
    }

    override fun getApi(): String = "sysUserPushConfig/update"
}
