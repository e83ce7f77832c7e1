/*
 * Describes a request to the relative path "activity/getDeblockingCoins" and keeps its values in
 * three private fields. The activityType and userId setters return the same instance, so calls can
 * be chained, while requestType has no setter and stays 1.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi
import java.io.Serializable

/**
 * 解锁金币接口
 */
class UnlockCoinApi:  Serializable, IRequestApi {

    override fun getApi(): String = "activity/getDeblockingCoins"

    private var requestType = 1

    private var activityType:Int = 0

    private var userId = 0

    /**
     * 设置活动类型
     * @param activityType 活动类型
     * @return UnlockCoinApi
     */
    fun setActivityType(activityType: Int): UnlockCoinApi {
        this.activityType = activityType
        return  this
    }

    /**
     * 设置用户id
     * @param userId 用户id
     * @return UnlockCoinApi
     */
    fun setUserId(userId: Int): UnlockCoinApi {
        this.userId = userId
        return  this
    }

}
