package com.zenvalor.read.http.api

import httpconfig.HttpApi2

/**
 * Request for reader skins; userId stays null until set.
 */
class ReaderSkinListApi: HttpApi2 {
    private var userId:Int? = null

    fun setUserId(userId: Int?): ReaderSkinListApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "config/getBubble"
    }



}
