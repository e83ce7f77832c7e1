/*
 * Describes the message/queryUserMessageCount request, whose only setter sets the user id, and the
 * Data class of counts it returns.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 消息统计
 */
class MessageCountApi : IRequestApi {

    /**
     * readStatus has no setter, so it stays 0 on every instance.
     */
    fun setUserId(userId: Int): MessageCountApi {
        this.userId = userId
        return this
    }

    //用户id
    private var userId: Int = 0

    //阅读状态
    private var readStatus: Int = 0

    override fun getApi(): String =
        "message/queryUserMessageCount"

    data class Data(

        //系统消息
        val msgCount: Int,

        val totalCount: Int,

        //互动数量
        val thumbCount: Int,

        //评论数量
        val commentCount: Int,

        )


}
