package com.zenvalor.module.square.api

import http.HttpApi2

class BookDeleteCommentApi: HttpApi2 {
    private var id: Int=0

    override fun getApi(): String {
        return "book/bookDetailsInfo/deleteComment"
    }

    fun setId(id:Int):BookDeleteCommentApi{
        this.id=id
        return this
    }
}
