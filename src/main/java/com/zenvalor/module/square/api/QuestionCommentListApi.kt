/*
 * Describes a paged request for the replies under one issue and the reply records it returns. A
 * caller chains the setters to fill four Int fields, while getApi supplies the path. Replies
 * arrive as Data items whose parentReply lists hold Reply objects, and each Reply can nest more.
 */
package com.zenvalor.module.square.api

import com.zenvalor.base.info.BubbleBean
import com.zenvalor.module.square.bean.SquareHeadInfo
import java.io.Serializable
import com.hjq.http.config.IRequestApi

/**
 * Request description for the "user/interflow/replyDetail" endpoint. The setters return this, so
 * issueId, orderType, limit and page can be chained before the request is sent.
 */
class QuestionCommentListApi: IRequestApi {
    /**
     * The path is a constant, so each instance targets the same endpoint whatever the field
     * values.
     */
    override fun getApi(): String {
        return "user/interflow/replyDetail"
    }
    /**
     * The ids, the order and the paging values default to 0 until a setter is called.
     */
    private var issueId: Int = 0
    private var limit:Int = 0
    private var page:Int=0
    private var orderType:Int=0
    /**
     * No setter checks its value, and a repeated call overwrites the earlier one.
     */
    fun setIssueId(issueId:Int):QuestionCommentListApi{
        this.issueId=issueId
        return this
    }

    fun setOrderType(orderType:Int):QuestionCommentListApi{
        this.orderType=orderType
        return this
    }

    fun setLimit(limit:Int):QuestionCommentListApi{
        this.limit=limit
        return this
    }
    fun setPage(page:Int):QuestionCommentListApi{
        this.page=page
        return this
    }
    /**
     * Counts and flags are var so they can change in place. Java serialization also needs
     * SquareHeadInfo and, when present, BubbleBean to be Serializable.
     */
    data class Data(
        val content: String,
        val createTime: String,
        var giveTheThumbsUpNum:Int,
        val id:Int,
        var isGiveTheThumbsUp:Int,
        val isVip:Int,
        val level:Int,
        var viewType:Int = 0,
        var solveFlag:Int = 0,
        var parenId:Int = 0,
        var userId: Int = 0,
        val userInfo: SquareHeadInfo,
        val parentUserInfo: SquareHeadInfo,
        val parentReply: MutableList<Reply>,
        val bubble: BubbleBean? = null,
        var isSecondLevel: Int=0,
        var commentNum:Int=0,
    ):Serializable
    /**
     * Reply holds its own parentReply list, so replies can nest to any depth.
     */
    data class Reply(
        val content: String,
        val createTime: String,
        val parentId: Int,
        val userInfo: SquareHeadInfo,
        val parentUserInfo: SquareHeadInfo,
        var giveTheThumbsUpNum:Int,
        var isGiveTheThumbsUp:Int,
        val id:Int,
        val userId: Int,
        val userName: String,
        val nickName: String,
        var viewType:Int = 0,
        var solveFlag:Int = 0,
        var isSecondLevel: Int=0,
        val parentReply:MutableList<Reply>
    ):Serializable
}
