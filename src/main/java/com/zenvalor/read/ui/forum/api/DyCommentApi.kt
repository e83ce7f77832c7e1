/*
 * Describes a paged request for comments at dynamic/getDynamicComment and the Serializable result
 * shapes: Data is a top-level comment whose author is a UserInfo and whose answers are Reply
 * entries. Each setter returns this, so id, page, limit and user id chain before sending.
 */
package com.zenvalor.read.ui.forum.api

import com.zenvalor.base.info.BubbleBean
import java.io.Serializable
import com.hjq.http.config.IRequestApi

class DyCommentApi : IRequestApi {

    /**
     * Each parameter stays 0 until its setter is called.
     */
    private var limit:Int = 0
    private var page:Int = 0
    private var userId:Int = 0

    private var id:Int = 0


    fun setId(id: Int): DyCommentApi {
        this.id = id
        return this
    }

    fun setLimit(limit: Int): DyCommentApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): DyCommentApi {
        this.page = page
        return this
    }

    fun setUserId(userId: Int): DyCommentApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "dynamic/getDynamicComment"
    }

    /**
     * Thumbs-up count and flag, viewType, isSecondLevel and replyAllNum are var, so they can
     * change after construction; bubble defaults to null.
     */
    data class Data(
        val content: String,
        val createTime: String,
        var giveTheThumbsUpNum: Int,
        val id: Int,
        var isGiveTheThumbsUp: Int,
        val isVip: Int,
        val level: Int,
        var viewType: Int = 0,
        val userInfo: UserInfo,
        val reply: List<Reply>,
        val bubble: BubbleBean? = null,
        var isSecondLevel:Int = 0,
        var replyAllNum:Int = 0
    ):Serializable


    data class UserInfo(
        val headPortrait: String,
        val isVip: Int,
        val level: Int,
        val userId: Int,
        val userName: String,
        val medalUrl: String,
    ):Serializable

    /**
     * parentId and parentUserName identify the entry being answered.
     */
    data class Reply(
        val content: String,
        val createTime: String,
        val parentId: Int,
        val id: Int,
        val parentUserId: Int,
        val parentUserName: String,
        val userId: Int,
        val userName: String,
        var viewType: Int = 0,
        var isSecondLevel:Int = 0
    ):Serializable

}
