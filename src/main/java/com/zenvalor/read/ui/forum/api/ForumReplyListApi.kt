/*
 * Describes a paged request for forum replies: callers chain the setters to fill forumId, page,
 * limit and userId, and getApi supplies the path. Data lists the fields of one reply entry. The
 * class is Serializable, so a configured request can be passed along as one object.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

/**
 * desc   : 论坛回复列表
 */
class ForumReplyListApi: IRequestApi, Serializable {
    private var forumId = 0
    /**
     * Page size is 10 until setLimit changes it.
     */
    private var limit = 10
    /**
     * Page index starts at 0 until setPage is called.
     */
    private var page = 0
    private var userId = 0
    /**
     * Each setter stores its value and returns this, so calls chain, e.g.
     * ForumReplyListApi().setForumId(5).setPage(1).setLimit(20).
     */
    fun setForumId(forumId: Int): ForumReplyListApi {
        this.forumId = forumId
        return this
    }

    fun setLimit(limit: Int): ForumReplyListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): ForumReplyListApi {
        this.page = page
        return this
    }

    fun setUserId(userId: Int): ForumReplyListApi {
        this.userId = userId
        return this
    }

    /**
     * The relative path has no leading slash.
     */
    override fun getApi(): String {
        return "forum/forumReplyList"
    }

    data class Data(
        val againstCount: Int,
        val commentCount: Int,
        val floor: Int,
        val forumContent: String,
        val gender: Int,
        val giveALikeCount: Int,
        val giveALikeType: Int,
        val growthLevel: Int,
        val head: String,
        val heat: Int,
        val id: Int,
        val isSecondLevel: Int,
        val isVip:Int,
        val level: Int,
        val parentGender: Int,
        val parentGrowthLevel: Int,
        val parentHead: String,
        val parentId: Int,
        val parentIsVip: Int,
        val parentUserId: Int,
        val parentUserName: String,
        val pushTime: String,
        val rootId: Int,
        val secondId: Int,
        val userId: Int,
        val userName: String
    )
}
