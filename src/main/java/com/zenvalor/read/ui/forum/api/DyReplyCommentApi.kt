/*
 * Describes a request to the "dynamic/getReplyList" path, with chainable setters that fill private
 * id, user, page and limit fields. Nested data classes model the reply list: each Data entry holds
 * its author in UserInfo and a list of Reply items.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class DyReplyCommentApi : IRequestApi {
    override fun getApi() =
        "dynamic/getReplyList"
    private var userId = 0
    private var page = 0
    private var id = 0
    /**
     * limit starts at 10, while userId, page and id stay 0 until their setters run.
     */
    private var limit =10

    /**
     * Each setter returns this, so calls chain, e.g.
     * DyReplyCommentApi().setId(5).setPage(1).setLimit(20).
     */
    fun setId(id: Int):DyReplyCommentApi {
        this.id=id
        return this
    }

    fun setLimit(limit: Int):DyReplyCommentApi {
        this.limit=limit
        return this
    }

    fun setPage(page: Int):DyReplyCommentApi {
        this.page=page
        return this
    }

    fun setUserId(userId: Int):DyReplyCommentApi{
        this.userId=userId
        return this
    }
    /**
     * isSecondLevel, replyAllNum and viewType are var, so they can be changed after the object is
     * built; flags such as isVip are Int, not Boolean.
     */
    data class Data(
        val content: String,
        val createTime: String,
        val giveTheThumbsUpNum: Int,
        val id: Int,
        val isGiveTheThumbsUp: Int,
        val isVip: Int,
        val level: Int,
        val reply: List<Reply>,
        val userInfo: UserInfo,
        var isSecondLevel: Int,
        var replyAllNum: Int,var viewType: Int
    )
    /**
     * The thumbs-up fields are var, so they can change after parsing; isSecondLevel defaults to 0
     * when not passed.
     */
    data class Reply(
        val content: String,
        val createTime: String,
        val id: Int,
        val parentId: Int,
        val parentUserId: Int,
        val parentUserName: String,
        val headPortrait: String,
        var isGiveTheThumbsUp: Int,
        var giveTheThumbsUpNum: Int,
        val userId: Int,
        val userName: String,
        var viewType: Int,
        var replyAllNum: Int,
        val isVip: Int,
        val level: Int,
        var isSecondLevel:Int=0
    )

    data class UserInfo(
        val headPortrait: String,
        val isVip: Int,
        val level: Int,
        val userId: Int,
        val userName: String
    )
}
