/*
 * Describes a request to book/tips/rank for a book's reward ranking, set up through chained
 * setters that each return the same instance. The nested data classes model the reply: DataX pairs
 * one Rank entry with a list of TipsRecord items.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

/**
 * 书籍打赏列表
 */
class BookRewardListApi : IRequestApi, Serializable {

    /**
     * Starts at 0 and changes only through setRankType; userId below behaves the same way through
     * setUserId.
     */
    private var rankType: Int = 0
    private var userId: Int = 0
    private var bookId: String = ""//	书ID

    override fun getApi(): String {
        return "book/tips/rank"
    }


    fun setBookId(bookId: String): BookRewardListApi {
        this.bookId = bookId
        return this
    }

    fun setRankType(rankType: Int): BookRewardListApi {
        this.rankType = rankType
        return this
    }

    fun setUserId(userId: Int): BookRewardListApi {
        this.userId = userId
        return this
    }


    data class DataX(
        val rank: Rank,
        val tipsRecordList: List<TipsRecord>
    )

    data class TipsRecord(
        val content: String,
        val goldCount: String,
        val userHead: String,
        val userId: Int,
        val userName: String
    )

    data class Rank(
        val rankNum: Int,
        val userHead: String,
        val userName: String,
        val rankVal: String,
        val goldCount: String,
        val userId: Int
    )
}
