/*
 * Requests one page of system topics, starting at page 1 with 30 items; setPage and setLimit
 * change these and return the same object.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取系统话题
 */
class SquareSubjectApi : IRequestApi {
    override fun getApi(): String = "book/square/talkList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareSubjectApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareSubjectApi {
        this.limit = limit
        return this
    }
}
