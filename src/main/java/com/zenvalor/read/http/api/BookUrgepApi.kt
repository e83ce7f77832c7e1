/*
 * Asks for the urge state of one book for a user at a given serial chapter, through chained
 * setters, with its path from WelfareUrls.URGE. The answer arrives as DataBean, whose id is what
 * BookUrgeIncrApi later sends. Both of its fields are nullable, so callers check them before use.
 */
package com.zenvalor.read.http.api

import app.api.WelfareUrls
import com.hjq.http.config.IRequestApi

/**
 * 催更状态: how often a book was urged to update, for the chapter count the reader reached.
 */
class BookUrgepApi : IRequestApi {
    private var userId: Int = 0
    private var bookId: String = ""
    private var serialChapter: Int = 0

    fun setUserId(userId: Int): BookUrgepApi {
        this.userId = userId
        return this
    }

    fun setBookId(bookId: String): BookUrgepApi {
        this.bookId = bookId
        return this
    }

    fun setSerialChapter(serialChapter: Int): BookUrgepApi {
        this.serialChapter = serialChapter
        return this
    }

    override fun getApi(): String = WelfareUrls.URGE

    /** The urge record of the book (id, sent back when urging) and its count. */
    data class DataBean(
        val id: Int?,
        val urgeAmount: Int?
    )
}
