/*
 * Asks activity/userChapterEndIsOrNotGetGold whether the chapter-end gold has been collected, with
 * user, chapter and activity type set through chained setters.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class ChapterIsReceiveGoldAwardApi : IRequestApi, Serializable {

    /**
     * Held as a String here, unlike the Int userId of ChapterGoldAwardApi, so callers convert
     * before calling setUserId.
     */
    private var userId: String = ""
    private var chapterId: String = ""
    /**
     * Defaults to 2, as in ChapterGoldAwardApi.
     */
    private var activityType: Int = 2


    fun setActivityType(activityType: Int): ChapterIsReceiveGoldAwardApi {
        this.activityType = activityType
        return this
    }

    fun setChapterId(chapterId: String): ChapterIsReceiveGoldAwardApi {
        this.chapterId = chapterId
        return this
    }


    fun setUserId(userId: String): ChapterIsReceiveGoldAwardApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "activity/userChapterEndIsOrNotGetGold"
    }
}
