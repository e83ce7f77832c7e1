/*
 * Requests one page of all book-friend circles; page starts at 1 and limit at 30 until the chained
 * setters change them.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取全部书友圈
 */
class SquareAllApi : IRequestApi {
    override fun getApi(): String = "book/square/allList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareAllApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareAllApi {
        this.limit = limit
        return this
    }
}
