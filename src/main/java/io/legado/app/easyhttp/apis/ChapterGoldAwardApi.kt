/*
 * Requests a coin award through activity/redPacketWatchTheVideoAndGetCoins, with user, chapter and
 * activity type set through chained setters. GoldAwardApi uses the same endpoint but sends an
 * activity id instead of a chapter id.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class ChapterGoldAwardApi : IRequestApi, Serializable {

    private var userId: Int = 0
    private var chapterId: String = ""
    /**
     * Defaults to 2 unless setActivityType overrides it.
     */
    private var activityType: Int = 2

    override fun getApi(): String {
        return "activity/redPacketWatchTheVideoAndGetCoins"
    }

    fun setActivityType(activityType: Int): ChapterGoldAwardApi {
        this.activityType = activityType
        return this
    }

    fun setChapterId(chapterId: String): ChapterGoldAwardApi {
        this.chapterId = chapterId
        return this
    }


    fun setUserId(userId: Int): ChapterGoldAwardApi {
        this.userId = userId
        return this
    }

    /**
     * Reply type; surplusNum starts at 0.
     */
    class DataBean : Serializable {
        var surplusNum = 0
    }
}
