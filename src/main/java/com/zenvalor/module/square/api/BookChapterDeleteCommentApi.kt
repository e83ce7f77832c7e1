package com.zenvalor.module.square.api

import http.HttpApi2

/**
 * This goes to the same endpoint as BookCommentDeleteApi.
 */
class BookChapterDeleteCommentApi: HttpApi2 {
    private var id: Int=0

    override fun getApi(): String {
        return "book/userComment/delete"
    }

    fun setId(id:Int):BookChapterDeleteCommentApi{
        this.id=id
        return this
    }
}
