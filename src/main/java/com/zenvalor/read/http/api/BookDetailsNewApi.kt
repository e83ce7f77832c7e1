/*
 * Carries only the book id for the detail request; it stays 0 unless setId is called before
 * sending.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * The book detail page's request for one book's details (the newer detail endpoint).
 */
class BookDetailsNewApi : IRequestApi {
    private var id: Int = 0

    fun setId(id: Int): BookDetailsNewApi {
        this.id = id
        return this
    }

    override fun getApi(): String = "api/book/info/getBookDetailsInfo"
}
