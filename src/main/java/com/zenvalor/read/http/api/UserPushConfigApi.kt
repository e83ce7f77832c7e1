/*
 * Describes the request that lists push configurations: getApi gives the relative path, setUserId
 * fills the user id and returns this for chaining, and PushConfigData models one returned record.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class UserPushConfigApi : IRequestApi {
    private var userId: Int? = 0
    fun setUserId(userId: Int): UserPushConfigApi {
        this.userId = userId
        return this
    }

    private var configType = 1
    override fun getApi(): String = "sysUserPushConfig/list"

    /**
     * status is the only var here, so a record's status can be changed in place after parsing.
     */
    data class PushConfigData(
        val configType: Int,
        val createTime: String,
        val creator: String,
        val id: Int,
        val name: String,
        val productType: Int,
        val pushType: Int,
        val sendContent: String,
        val sendTime: String,
        var status: Int,
        val updateTime: String,
        val updater: String,
        val userId: Int,
        val userType: Int
    )
}
