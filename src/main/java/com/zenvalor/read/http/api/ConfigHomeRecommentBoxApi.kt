/*
 * Builds the pop-up lookup request from a channel type and a pop scene, both 1 unless set. Each
 * setter returns this instance so the calls chain before getApi supplies the path.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class ConfigHomeRecommentBoxApi : IRequestApi {
    private var channelType: Int = 1
    private var popScence: Int = 1

    fun setChannelType(channelType: Int): ConfigHomeRecommentBoxApi {
        this.channelType = channelType
        return this
    }

    fun setPopScence(popScence: Int): ConfigHomeRecommentBoxApi {
        this.popScence = popScence
        return this
    }

    override fun getApi(): String {
        return "app-pop-up/getPop"
    }

    /**
     * Holds one pop-up record with its image, jump and redirect targets; id is the only nullable
     * field, so readers of id must handle null.
     */
    data class DataX(
        val channel: Int,
        val id: Int?,
        val jumpType: Int,
        val createTime: String,
        val creator: String,
        val imgUrl: String,
        val jumpUrl: String,
        val name: String,
        val productType: Int,
        val redirectType: Int,
        val redirectUrl: String,
        val status: Int,
        val updateTime: String,
        val updater: String
    )
}
