/*
 * Describes the message/updateMessageReadStatus request; five chained setters each store one value
 * and return the same instance.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 消息中心更新消息状态
 */
class MessageUpdateApi : IRequestApi {

    fun setId(id: String): MessageUpdateApi {
        this.id = id
        return this
    }

    fun setMessageType(messageType: String): MessageUpdateApi {
        this.messageType = messageType
        return this
    }

    fun setQueryType(queryType: Int): MessageUpdateApi {
        this.queryType = queryType
        return this
    }

    fun setReadType(readType: Int): MessageUpdateApi {
        this.readType = readType
        return this
    }

    fun setUserId(userId: Int): MessageUpdateApi {
        this.userId = userId
        return this
    }

    /**
     * id and messageType stay null until set, while the three Int fields start at 0, so a chain
     * that skips a setter leaves those defaults.
     */
    private var id: String? = null
    private var messageType: String? = null
    private var queryType: Int = 0
    private var readType: Int = 0
    private var userId: Int = 0

    override fun getApi(): String =
        "message/updateMessageReadStatus"

}
