/*
 * Request for reader bubble settings; userId stays null until set, and the setter chains.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class ReaderSkinListApi: IRequestApi {
    private var userId:Int? = null

    fun setUserId(userId: Int?): ReaderSkinListApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "config/getBubble"
    }



}
