/*
 * Carries the user, the book and the urge record id, the last taken from BookUrgepApi.DataBean.id.
 * Its path comes from WelfareUrls.URGE_INCR. bookId starts empty, and both ints stay 0 until set.
 */
package com.zenvalor.read.http.api

import app.api.WelfareUrls
import com.hjq.http.config.IRequestApi

/**
 * 催更+1: the user urges the book's author once more; id is the urge record from BookUrgepApi.
 */
class BookUrgeIncrApi : IRequestApi {
    private var userId: Int = 0
    private var bookId: String = ""
    private var id: Int = 0

    fun setUserId(userId: Int): BookUrgeIncrApi {
        this.userId = userId
        return this
    }

    fun setBookId(bookId: String): BookUrgeIncrApi {
        this.bookId = bookId
        return this
    }

    fun setId(id: Int): BookUrgeIncrApi {
        this.id = id
        return this
    }

    override fun getApi(): String = WelfareUrls.URGE_INCR
}
