/*
 * Collects the fields of a new forum post through chained setters, and getApi names the publish
 * path.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 论坛发帖
 */
class ForumSendApi: IRequestApi {
    /**
     * The public vars default to empty strings and zeros, so unset fields still carry a value.
     */
    var forumContent: String? = ""
    var level: Int? =0
    var parentId:Int? =0
    var title: String? = ""
    var userId: Int? = 0

    fun setForumContent(forumContent: String): ForumSendApi {
        this.forumContent = forumContent
        return this
    }

    fun setLevel(level: Int): ForumSendApi {
        this.level = level
        return this
    }

    /**
     * This is the only setter that accepts null, so a caller can clear parentId.
     */
    fun setParentId(parentId: Int?): ForumSendApi {
        this.parentId = parentId
        return this
    }

    fun setTitle(title: String): ForumSendApi {
        this.title = title
        return this
    }


    fun setUserId(userId: Int): ForumSendApi {
        this.userId = userId
        return this
    }


    override fun getApi(): String {
        return "forum/publish"
    }
}
