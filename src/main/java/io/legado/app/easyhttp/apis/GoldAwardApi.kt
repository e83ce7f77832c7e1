/*
 * Requests a coin award through activity/redPacketWatchTheVideoAndGetCoins for an activity, with
 * user and request type set through chained setters. ChapterGoldAwardApi targets the same endpoint
 * with chapter fields instead.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class GoldAwardApi : IRequestApi, Serializable {

    private var activityId: Int = 0
    private var userId: Int = 0
    /**
     * Defaults to 1 unless setRequestType is called.
     */
    private var requestType: Int = 1

    override fun getApi(): String {
        return "activity/redPacketWatchTheVideoAndGetCoins"
    }

    fun setActivityId(activityId: Int): GoldAwardApi {
        this.activityId = activityId
        return this
    }

    fun setRequestType(requestType: Int): GoldAwardApi {
        this.requestType = requestType
        return this
    }

    fun setUserId(userId: Int): GoldAwardApi {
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
