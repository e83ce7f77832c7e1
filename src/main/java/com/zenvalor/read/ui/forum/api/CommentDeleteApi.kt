/*
 * Describes a request to the forum/deleteForum endpoint; each setter returns the same instance, so
 * forum id and user id chain in one expression.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class CommentDeleteApi : IRequestApi {

    private var forumId:Int = 0
    private var userId:Int = 0

    fun setForumId(forumId: Int): CommentDeleteApi {
        this.forumId = forumId
        return this
    }

    fun setUserId(userId: Int): CommentDeleteApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "forum/deleteForum"
    }

}
