/*
 * Request to the comment-delete endpoint; the id starts at 0 and is set through the chained setId.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

class BookCommentDeleteApi : IRequestApi {
    private var id: Int = 0

    fun setId(id: Int): BookCommentDeleteApi {
        this.id = id
        return this
    }


    override fun getApi(): String = "book/userComment/delete"
}
