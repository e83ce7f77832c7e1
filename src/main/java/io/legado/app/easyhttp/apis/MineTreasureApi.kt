/*
 * Queries activities at book/activity/activity/queryActivity, filtered by an activity type that
 * starts at 0 and is set through a chained setter.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 查询活动
 */
class MineTreasureApi : IRequestApi {

    override fun getApi(): String {

        return "book/activity/activity/queryActivity"
    }

    private var activityType: Int = 0


    fun setActivityType(activityType: Int): MineTreasureApi {
        this.activityType = activityType
        return this
    }


}
