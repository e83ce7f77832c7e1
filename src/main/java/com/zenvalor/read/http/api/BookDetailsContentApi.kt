/*
 * Carries the book id, which is 0 until set, and the chapter number, which defaults to 1 so a
 * request without setNo asks for the first chapter.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * The text of one chapter of a book, picked by its number (the detail page shows chapter 1).
 */
class BookDetailsContentApi : IRequestApi {
    private var bookId: Int = 0
    private var no: Int = 1

    fun setBookId(bookId: Int): BookDetailsContentApi {
        this.bookId = bookId
        return this
    }

    fun setNo(no: Int): BookDetailsContentApi {
        this.no = no
        return this
    }

    override fun getApi(): String = "api/book/chapter/bookContent/contentInfo"
}
