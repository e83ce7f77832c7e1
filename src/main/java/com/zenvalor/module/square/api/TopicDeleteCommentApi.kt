/*
 * Deletes a topic or reply by its id for a user; both ids are private, start at 0, and are filled
 * only through the chained setters.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 删除主题或回复
 */
class TopicDeleteCommentApi : IRequestApi {
    override fun getApi(): String = "talk/talkItem/delete"

    private var topicId: Int = 0
    private var userId: Int = 0

    fun setTopicId(topicId: Int): TopicDeleteCommentApi {
        this.topicId = topicId
        return this
    }

    fun setUserId(userId: Int): TopicDeleteCommentApi {
        this.userId = userId
        return this
    }
}
