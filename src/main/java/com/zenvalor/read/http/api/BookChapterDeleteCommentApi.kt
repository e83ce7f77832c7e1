/*
 * Request for deleting a user comment; setId stores the id, which stays 0 until it is called.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class BookChapterDeleteCommentApi : IRequestApi {
    private var id: Int = 0

    fun setId(id: Int): BookChapterDeleteCommentApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "book/userComment/delete"
    }
}
