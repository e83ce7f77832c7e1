package io.legado.app.easyhttp.apis

import java.io.Serializable
import httpconfig.HttpApi2

/**
 * Only bookId is sent; it stays empty unless setBookId is called.
 */
class BookRewardInfoApi : HttpApi2, Serializable {
    private var bookId: String = ""

    fun setBookId(bookId: String): BookRewardInfoApi {
        this.bookId = bookId
        return this
    }

    override fun getApi(): String = "book/reward/info"
}
