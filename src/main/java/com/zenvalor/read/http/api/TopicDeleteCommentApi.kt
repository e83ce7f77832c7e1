/*
 * Describes a request that deletes a talk item, identified by a topic ID and a user ID set through
 * chainable setters.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class TopicDeleteCommentApi : IRequestApi {

    private var topicId = 0
    private var userId = 0
    fun setTopicId(topicId: Int): TopicDeleteCommentApi {
        this.topicId = topicId
        return this
    }
    fun setUserId(userId: Int): TopicDeleteCommentApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "talk/talkItem/delete"
    }


}
