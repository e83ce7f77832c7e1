/*
 * Describes a request to the guess-like end path, carrying a user id and book id set through
 * chainable setters.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class FinalChapterBookLikeApi : IRequestApi {

    private var userId = 0

    /**
     * Stays null unless setBookId is called; 0 is the default for userId.
     */
    private var bookId: String? = null



    fun setUserId(userId: Int): FinalChapterBookLikeApi {
        this.userId = userId
        return this

    }

    fun setBookId(bookId: String?): FinalChapterBookLikeApi {
        this.bookId = bookId
        return this

    }

    /**
     * Unlike BookRankApi, this path has no leading slash.
     */
    override fun getApi(): String {
        return "book/manage/guessLikeEnd"

    }
}
