/*
 * Request for a book's reward info; it holds only the book id, which stays empty until setBookId
 * is called.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class BookRewardInfoApi : IRequestApi, Serializable {
    private var bookId: String = ""

    fun setBookId(bookId: String): BookRewardInfoApi {
        this.bookId = bookId
        return this
    }

    override fun getApi(): String = "book/reward/info"
}
