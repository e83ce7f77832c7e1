/*
 * Builds a tip request for a book. Chained setters fill the book id, gold, count, reward type and
 * user id, and getApi returns the tips endpoint.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class BookRewardApi : IRequestApi, Serializable {
    private var bookId: String = ""
    private var gold: Int = 0

    private var num: Int = 0

    private var rewordType: Int = 0

    private var userId: Int = 0

    fun setBookId(bookId: String): BookRewardApi {
        this.bookId = bookId
        return this
    }


    /**
     * Stores the gold value; the method is named setGoid, so callers must use that exact name.
     */
    fun setGoid(gold: Int): BookRewardApi {
        this.gold = gold
        return this
    }

    fun setNum(num: Int): BookRewardApi {
        this.num = num
        return this
    }

    fun setRewordType(rewordType: Int): BookRewardApi {
        this.rewordType = rewordType
        return this
    }

    fun setUserId(userId: Int): BookRewardApi {
        this.userId = userId
        return this
    }


    override fun getApi(): String {
        return "book/tips"
    }
}
