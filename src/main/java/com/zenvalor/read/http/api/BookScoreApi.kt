/*
 * Carries who scores which book, the score and an optional comment, all set through chained
 * setters. The text fields start empty and accept null, and the score stays 0 when setScore is
 * skipped.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * Scores a book, with an optional comment; score 0 sends the comment alone.
 */
class BookScoreApi : IRequestApi {
    private var userId: String? = ""
    private var bookId: String? = ""
    private var score: Int = 0
    private var commentContent: String? = ""

    fun setUserId(userId: String?): BookScoreApi {
        this.userId = userId
        return this
    }

    fun setBookId(bookId: String?): BookScoreApi {
        this.bookId = bookId
        return this
    }

    fun setScore(score: Int): BookScoreApi {
        this.score = score
        return this
    }

    fun setCommentContent(commentContent: String?): BookScoreApi {
        this.commentContent = commentContent
        return this
    }

    override fun getApi(): String = "book/bookDetailsInfo/score"
}
