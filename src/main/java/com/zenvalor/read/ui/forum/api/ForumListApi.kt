/*
 * Requests one page of the forum post list and defines DataBean, the model for each post in it.
 * Setters chain by returning this. page starts at 0 and limit at 10, so an unset limit asks for
 * ten posts per page. Both classes are Serializable, so Java serialization can write them whole.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class ForumListApi : IRequestApi, Serializable {
    /**
     * 用户id
     */
    private var userId = 0

    /**
     * 页数
     */
    private var page = 0

    /**
     * 一页的条数
     */
    private var limit = 10
    fun setUserId(userId: Int): ForumListApi {
        this.userId = userId
        return this
    }

    fun setPage(page: Int): ForumListApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): ForumListApi {
        this.limit = limit
        return this
    }

    override fun getApi(): String {
        return "forum/forumList"
    }

    class DataBean : Serializable {
        var userId = 0
            private set
        var pushTime: String? = null
            private set
        var commentCount = 0
            private set
        var heat = 0
            private set
        var title: String? = null
            private set
        var id = 0
            private set
        var head: String? = null
            private set
        var isVip = 0
            private set
        var gender = 0
            private set
        var medalUrl: String? = null
            private set

        /**
         * Unlike the other fields, this is a val with no setter, so Kotlin code cannot change it
         * from its initial 1.
         */
        val growthLevel = 1
        var userName: String? = null
            private set
        var giveALikeCount = 0
            private set
        var level = 0
            private set
        var againstCount = 0
            private set

        /**
         * The explicit no-argument constructor leaves every field at its default: 0 for numbers
         * and null for strings.
         */
        constructor() {}
    }
}
