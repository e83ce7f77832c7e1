/*
 * Builds one page of a book's reviews with chained setters. Paging starts at page 1 with 10 per
 * page, so the third page of 10 is setPage(3). bookId may be null, while userId is an Int that
 * stays 0 unless set.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * One page of a book's reviews, newest first as the server sends them.
 */
class BookReviewsListApi : IRequestApi {
    private var userId: Int = 0
    private var bookId: String? = ""
    private var page: Int = 1
    private var limit: Int = 10

    fun setUserId(userId: Int): BookReviewsListApi {
        this.userId = userId
        return this
    }

    fun setBookId(bookId: String?): BookReviewsListApi {
        this.bookId = bookId
        return this
    }

    fun setPage(page: Int): BookReviewsListApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): BookReviewsListApi {
        this.limit = limit
        return this
    }

    override fun getApi(): String = "book/userComment/queryBookUserCommentList"
}
