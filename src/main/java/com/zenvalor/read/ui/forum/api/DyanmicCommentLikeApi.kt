/*
 * Builds the request for liking a dynamic comment: each chained setter stores one integer and
 * returns the same object, and getApi names the relative endpoint the EasyHttp client calls.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class DyanmicCommentLikeApi : IRequestApi {
    /**
     * 用户id
     */
    private var userId = 0

    /**
     * 帖子id
     */
    private var id = 0

    /**
     * 点赞来源
     */
    private var giveALikeSource = 0

    /**
     * 点赞类型
     */
    private var giveALikeType = 0

    /**
     * Setters can be called in any order; a field left unset keeps its default of 0.
     */
    fun setUserId(userId: Int): DyanmicCommentLikeApi {
        this.userId = userId
        return this
    }

    fun setId(id: Int): DyanmicCommentLikeApi {
        this.id = id
        return this
    }

    fun setGiveALikeSource(giveALikeSource: Int): DyanmicCommentLikeApi {
        this.giveALikeSource = giveALikeSource
        return this
    }

    fun setGiveALikeType(giveALikeType: Int): DyanmicCommentLikeApi {
        this.giveALikeType = giveALikeType
        return this
    }

    override fun getApi(): String {
        return "dynamic/v2/fabulous"
    }
}
