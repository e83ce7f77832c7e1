/*
 * Requests one page of all questions with their answers, starting at page 1 with 30 items; either
 * value can be changed through the chained setters.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取全部问题及回答
 */
class SquareAskListApi : IRequestApi {
    override fun getApi(): String = "book/square/issueList"

    var page: Int = 1
    var limit: Int = 30

    fun setPage(page: Int): SquareAskListApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): SquareAskListApi {
        this.limit = limit
        return this
    }
}
