/*
 * Request to the book-details deleteComment endpoint; setId chains and stores the id, which is 0
 * by default.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

class BookDeleteCommentApi : IRequestApi {
    private var id: Int = 0

    fun setId(id:Int):BookDeleteCommentApi{
        this.id = id
        return this
    }

    override fun getApi(): String = "book/bookDetailsInfo/deleteComment"
}
