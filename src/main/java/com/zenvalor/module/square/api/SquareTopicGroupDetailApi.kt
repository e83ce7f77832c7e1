/*
 * Requests a topic group's detail with one page of its discussions, chosen by user, group id, sort
 * order and page. The defaults are order type 1, page 1 and 10 items; limit has no setter, so it
 * changes only by direct assignment.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 主题组详情及讨论
 */
class SquareTopicGroupDetailApi : IRequestApi {
    override fun getApi(): String = "talk/talkItemGroupDetail"

    var orderType = 1
    var userId: String? = ""
    var talkItemGroupId = 0
    var page = 1
    var limit = 10


    //用户
    fun setUserId(userId: String): SquareTopicGroupDetailApi {
        this.userId = userId
        return this
    }

    //主题组
    fun setTalkGroupId(talkGroupId: Int): SquareTopicGroupDetailApi {
        this.talkItemGroupId = talkGroupId
        return this
    }

    //排序类型
    fun setOrderType(orderType: Int): SquareTopicGroupDetailApi {
        this.orderType = orderType
        return this
    }

    //页码
    fun setPage(page: Int): SquareTopicGroupDetailApi {
        this.page = page
        return this
    }
}
