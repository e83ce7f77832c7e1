/*
 * Holds the parameters for deleting a user comment by id at book/userComment/delete. id stays 0
 * until setId is called.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class BookChapterDeleteCommentApi: IRequestApi {
    private var id: Int=0

    override fun getApi(): String {
        return "book/userComment/delete"
    }

    fun setId(id:Int):BookChapterDeleteCommentApi{
        this.id=id
        return this
    }
}
