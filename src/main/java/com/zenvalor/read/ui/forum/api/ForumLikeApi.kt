/*
 * Describes the request that likes a forum post: chained setters store the user id, post id and
 * like type, each 0 until set, and getApi returns the relative endpoint the EasyHttp client calls.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

/**
 * 点赞
 */
class ForumLikeApi : IRequestApi {
    /**
     * 用户id
     */
    private var userId = 0

    /**
     * 贴子id
     */
    private var forumId = 0

    /**
     * 点赞类型
     */
    private var giveALikeType = 0

    fun setUserId(userId: Int): ForumLikeApi {
        this.userId = userId
        return this
    }

    fun setForumUd(forumId: Int): ForumLikeApi {
        this.forumId = forumId
        return this
    }

    fun setGiveALikeType(giveALikeType: Int): ForumLikeApi {
        this.giveALikeType = giveALikeType
        return this
    }

    override fun getApi(): String {
        return "forum/forumGiveALike"
    }
}
