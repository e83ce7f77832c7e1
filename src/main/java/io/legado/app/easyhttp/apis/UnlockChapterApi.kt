/*
 * Unlocks a chapter through book/bookChaptersInfo/chaptersDeblocking for a user and chapter set
 * through chained setters.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class UnlockChapterApi : IRequestApi, Serializable {

    private var userId: Int = 0
    private var chapterId: String = ""
    /**
     * Defaults to 3 unless setBuyType changes it.
     */
    private var buyType: Int = 3



    override fun getApi(): String {
        return "book/bookChaptersInfo/chaptersDeblocking"
    }

    fun setBuyType(buyType: Int): UnlockChapterApi {
        this.buyType = buyType
        return this
    }

    fun setChapterId(chapterId: String): UnlockChapterApi {
        this.chapterId = chapterId
        return this
    }


    fun setUserId(userId: Int): UnlockChapterApi {
        this.userId = userId
        return this
    }

    /**
     * Reply type with no fields, so none of the response body's fields are stored in it.
     */
    class DataBean : Serializable {

    }
}
