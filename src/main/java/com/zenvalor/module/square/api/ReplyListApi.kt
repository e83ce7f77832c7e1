/*
 * Builds the request for one page of second-level replies under a talk, with chained setters
 * filling the talk id, root comment id and page.
 */
package com.zenvalor.module.square.api

import app.account.UserSession
import com.hjq.http.config.IRequestApi

/**
 * 二级评论
 */
class ReplyListApi: IRequestApi {
    override fun getApi(): String = "talk/discuss/listReply"

    /**
     * Read once when the object is created, so a later change to the session does not change this
     * value.
     */
    val userId = UserSession.getInstance().getUserId()
    var talkId = 0
    var rootId = 0
    var page = 1
    var limit = 10

    fun setTalkId(discussId: Int?): ReplyListApi? {
        // A null argument throws NullPointerException here because of !!, so callers must pass a
        // real id.
        this.talkId = discussId!!
        return this
    }

    /**
     * 一级评论id
     */
    fun setRootId(rootId: Int?): ReplyListApi? {
        this.rootId = rootId!!
        return this
    }

    /**
     * 页码
     */
    fun setPage(page: Int): ReplyListApi? {
        this.page = page
        return this
    }
}
