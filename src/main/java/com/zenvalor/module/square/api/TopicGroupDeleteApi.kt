/*
 * Deletes a topic group for a user; the fields are nullable Ints, but the setters take non-null
 * Ints, so the setters themselves never store null.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 删除主题组
 */
class TopicGroupDeleteApi : IRequestApi {
    override fun getApi(): String = "talk/deleteTalkItemGroup"

    var userId: Int? = 0
    var talkItemGroupId: Int? = 0

    //用户
    fun setUserId(userId: Int): TopicGroupDeleteApi {
        this.userId = userId
        return this
    }

    //主题组
    fun setTalkGroupId(talkGroupId: Int): TopicGroupDeleteApi {
        this.talkItemGroupId = talkGroupId
        return this
    }
}
