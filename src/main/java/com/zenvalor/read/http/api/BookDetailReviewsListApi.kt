/*
 * Builds a review-page request with chained setters, starting at page 1 with 10 reviews. It asks
 * the same endpoint as BookReviewsListApi with the same fields, so the detail page's request
 * differs only in the values it sets.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * The first reviews of a book, shown on its detail page.
 */
class BookDetailReviewsListApi : IRequestApi {
    private var userId: Int = 0
    private var bookId: String? = ""
    private var page: Int = 1
    private var limit: Int = 10

    fun setUserId(userId: Int): BookDetailReviewsListApi {
        this.userId = userId
        return this
    }

    fun setBookId(bookId: String?): BookDetailReviewsListApi {
        this.bookId = bookId
        return this
    }

    fun setPage(page: Int): BookDetailReviewsListApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): BookDetailReviewsListApi {
        this.limit = limit
        return this
    }

    override fun getApi(): String = "book/userComment/queryBookUserCommentList"
}
