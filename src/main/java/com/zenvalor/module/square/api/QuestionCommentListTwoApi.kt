/*
 * Describes a paged request for the second-level replies under one reply of a question. The issue
 * id and reply id pick the thread, while page and limit slice it, and all four are set through
 * chainable setters. Data models one returned reply and carries both its author and the parent
 * author it answers.
 */
package com.zenvalor.module.square.api

import com.zenvalor.base.info.BubbleBean
import com.zenvalor.module.square.bean.SquareHeadInfo
import java.io.Serializable
import com.hjq.http.config.IRequestApi

/**
 *
 * 问答信息-评论区(二级)
 */
class QuestionCommentListTwoApi : IRequestApi {
    override fun getApi(): String {
        return "user/interflow/two/replyDetail"
    }

    // 问题ID
    private var issueId: Int = 0

    // 页码
    private var page: Int = 0

    // 数量
    private var limit: Int = 0

    // 回复ID
    private var replyId: Int = 0


    fun setIssueId(issueId: Int): QuestionCommentListTwoApi {
        this.issueId = issueId
        return this
    }

    fun setLimit(limit: Int): QuestionCommentListTwoApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): QuestionCommentListTwoApi {
        this.page = page
        return this
    }

    /**
     * Selects which reply's children are listed, and stays 0 if it is never set.
     */
    fun setReplyId(id: Int): QuestionCommentListTwoApi {
        this.replyId = id
        return this
    }


    /**
     * The like count and like state fields are var, so an item that is already held can be updated
     * in place. Of the fields here, only bubble may be null.
     */
    data class Data(

        val content: String,

        val createTime: String,

        // 点赞数量
        var giveTheThumbsUpNum: Int,

        val id: Int,

        // 是否点赞
        var isGiveTheThumbsUp: Int,

        // 是否为大v
        val isVip: Int,

        val level: Int,

        // 是否采纳
        var solveFlag: Int = 0,

        // 父级ID
        var parenId: Int = 0,

        // 用户id
        var userId: Int = 0,

        // 用户信息
        val userInfo: SquareHeadInfo,

        // 父级用户信息
        val parentUserInfo: SquareHeadInfo,

        val bubble: BubbleBean? = null,

        // 是否二级评论
        var isSecondLevel: Int = 0,

        var commentNum: Int = 0

    ) : Serializable


}
