/*
 * Describes the request at book/task/shakingWatchTheVideoGetGoldCoins, built by chaining setId and
 * setUserId.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   :看视频获取金币
 */
class GetVideoGoldApi : IRequestApi {

    fun setId(id: String): GetVideoGoldApi {
        this.id = id
        return this
    }

    fun setUserId(userId: Int): GetVideoGoldApi {
        this.userId = userId
        return this
    }

    private var id: String? = null
    /**
     * Starts at 1 until setUserId replaces it; coinsNum below has no setter, so every instance
     * keeps 200.
     */
    private var userId: Int = 1
    private var coinsNum: Int = 200

    override fun getApi(): String =
        "book/task/shakingWatchTheVideoGetGoldCoins"


}
