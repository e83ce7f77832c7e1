/*
 * Requests one page of activity updates shown under discovery, starting at page 1 with 30 items;
 * both setters can be chained.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取发现里的动态
 */
class SquareTrendApi : IRequestApi {
    override fun getApi(): String = "book/square/dynamicList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareTrendApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareTrendApi {
        this.limit = limit
        return this
    }
}
