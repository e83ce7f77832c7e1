package io.legado.app.easyhttp.apis

import requestapi.HttpApi2

/**
 * 查询活动
 */
class MineTreasureApi : HttpApi2 {

    override fun getApi(): String {

        return "book/activity/activity/queryActivity"
    }

    /**
     * Defaults to 0 until setActivityType is called.
     */
    private var activityType: Int = 0


    fun setActivityType(activityType: Int): MineTreasureApi {
        this.activityType = activityType
        return this
    }


}
