/*
 * Request to delete a forum entry; forumId and userId both stay 0 until set.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class DeleteForumApi : IRequestApi {
    private var forumId: Int = 0
    private var userId: Int = 0

    fun setId(forumId: Int): DeleteForumApi {
        this.forumId = forumId
        return this
    }

    /**
     * Declared to return a nullable instance, so any call chained after this one needs a safe
     * call.
     */
    fun setUserId(userId: Int): DeleteForumApi? {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "forum/deleteForum"
    }
}
