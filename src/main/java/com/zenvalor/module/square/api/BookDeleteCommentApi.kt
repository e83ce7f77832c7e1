/*
 * Holds the parameters for deleting a comment by id through book/bookDetailsInfo/deleteComment, a
 * different path from the book/userComment/delete requests.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class BookDeleteCommentApi: IRequestApi {
    private var id: Int=0

    override fun getApi(): String {
        return "book/bookDetailsInfo/deleteComment"
    }

    fun setId(id:Int):BookDeleteCommentApi{
        this.id=id
        return this
    }
}
