/*
 * Builds a paged request for a user's forum posts. The setters are chained to fill the paging
 * values and the two user ids, and getApi then gives the path. DataBean describes one returned
 * post.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

/**
 * desc   : 个人我的发言列表
 */
class MyForumListApi: IRequestApi, Serializable {

    /**
     * The default page size is 20, twice ForumReplyListApi's default.
     */
    private var limit = 20
    private var page = 0
    /**
     * Both ids are Strings here, empty until they are set.
     */
    private var userId = ""
    private var viewsUserId = ""


    fun setLimit(limit: Int): MyForumListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): MyForumListApi {
        this.page = page
        return this
    }

    fun setUserId(userId: String): MyForumListApi {
        this.userId = userId
        return this
    }

    /**
     * Stores into viewsUserId.
     */
    fun setViewUserId(viewsUserId: String): MyForumListApi {
        this.viewsUserId = viewsUserId
        return this
    }

    override fun getApi(): String {
        return "/forum/myForum"
    }
    /**
     * Every field defaults to 0 or null. isVip is private and is read only through isVip(), which
     * returns the raw Int, not a Boolean.
     */
    class DataBean : Serializable {
        val againstCount: Int =0
        val commentCount: Int=0
        val gender: Int=0
        val giveALikeCount: Int=0
        val growthLevel: Int=0
        val head: String? =null
        val heat: Int=0
        val id: Int=0
        private val isVip: Int=0
        val level:Int =0
        val pushTime: String? =null
        val title: String? =null
        val userId: Int=0
        val userName: String? =null
        fun isVip(): Int {
            return isVip
        }

    }
}
