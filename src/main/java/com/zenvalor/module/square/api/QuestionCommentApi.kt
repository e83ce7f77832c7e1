/*
 * Describes a paged request to the question detail endpoint. Issue id, page, limit and user id are
 * set through setters that return the same object so they can be chained, and Data models one
 * returned item.
 */
package com.zenvalor.module.square.api

import com.zenvalor.module.square.bean.SquareHeadInfo
import java.io.Serializable
import com.hjq.http.config.IRequestApi

class QuestionCommentApi : IRequestApi {
    override fun getApi(): String {
        return "user/interflow/issueDetail"
    }

    // 问题ID
    private var issueId: Int = 0

     // 页码
    private var page: Int = 0

    // 数量
    private var limit: Int = 0

    // 用户id
    private var userId = 0


    fun setIssueId(issueId: Int): QuestionCommentApi {
        this.issueId = issueId
        return this
    }

    fun setLimit(limit: Int): QuestionCommentApi {
        this.limit = limit
        return this
    }

    /**
     * This defaults to 0, unlike the 1 that QueryTopicGroupListApi starts from.
     */
    fun setPage(page: Int): QuestionCommentApi {
        this.page = page
        return this
    }

    fun setUserId(id: Int): QuestionCommentApi {
        this.userId = id
        return this
    }


    /**
     * Java serialization of this class also needs SquareHeadInfo to be Serializable, because
     * userInfo is non-null. Content, createTime, id, parentId, userInfo and followerType have no
     * defaults, so they must be supplied every time.
     */
    data class Data(

        // 问题内容
        val content: String,

        // 问题创建时间
        val createTime: String,

        // 问题ID
        val id: Int,

        // 父级ID
        val parentId: Int,

        // 问题类型
        var viewType: Int = 0,


        // 解决状态
        var solveFlag: Int = 0,

        // 用户id
        var userId: Int = 0,

        val userInfo: SquareHeadInfo,

        var awardNum: Int = 0,

        // 是否关注
        var followerType: Boolean,

        // 评论数量
        var commentNum: Int = 0

    ) : Serializable

}
