/*
 * Requests one page of book-friend circle posts shown under discovery, starting at page 1 with 30
 * items; the setters can be chained.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取发现里书友圈帖子
 */
class SquareFriendCircleApi : IRequestApi {
    override fun getApi(): String = "book/square/bookFriendCircleList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareFriendCircleApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareFriendCircleApi {
        this.limit = limit
        return this
    }
}
