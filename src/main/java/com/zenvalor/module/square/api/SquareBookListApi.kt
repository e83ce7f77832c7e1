/*
 * Requests one page of recommended book lists, starting at page 1 with 30 items; setPage and
 * setLimit change these and return the same object.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取推荐书单
 */
class SquareBookListApi : IRequestApi {
    override fun getApi(): String = "book/square/recommendBookList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareBookListApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareBookListApi {
        this.limit = limit
        return this
    }
}
