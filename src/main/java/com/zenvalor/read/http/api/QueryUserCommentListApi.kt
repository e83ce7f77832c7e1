/*
 * Builds a paged query for messages where others commented on or liked a user's content. Chained
 * setters fill limit, page, query type and user id, getApi supplies the relative path, and Data
 * with its MsgData entries models the reply.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class QueryUserCommentListApi: IRequestApi {
    /**
     * Each field stays 0 unless its setter is called, and every setter returns this same instance
     * so the calls can chain.
     */
    private var limit:Int = 0
    private var page:Int = 0
    private var queryType:Int = 0
    private var userId:Int = 0

    fun setLimit(limit: Int): QueryUserCommentListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): QueryUserCommentListApi {
        this.page = page
        return this
    }

    fun setQueryType(queryType: Int): QueryUserCommentListApi {
        this.queryType = queryType
        return this
    }

    fun setUserId(userId: Int): QueryUserCommentListApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "message/queryUserCommentedOrLikeList"
    }

    /**
     * Reply body holding two message counts alongside the list of entries.
     */
    data class Data(val noReadMsgCount: Int, val msgCount: Int, val msgList: List<MsgData>)
    data class MsgData(
        val beforeTime: String,
        val userName: String,
        val userId: Int,
        val interactionType: Int,
        val head: String,
        val messageId: Int,
        val readStatus: Int,
        val messageType: String,
        val replyCommentContent: String,
        val commentContent: String,
        val parentId: Int,
        val parentUserId: Int
    )
}
