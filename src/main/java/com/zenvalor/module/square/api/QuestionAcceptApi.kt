/*
 * Describes the request that accepts a reply to a question. The three ids are filled in through
 * setters that return the same object, so the calls can be chained before sending, and any id
 * never set stays 0.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 采纳问题
 */
class QuestionAcceptApi : IRequestApi {

    // 问题id
    private var issueId: Int = 0

    // 一级回复ID
    private var parentId: Int = 0

    // 回复ID
    private var replyId: Int = 0


    fun setIssueId(id: Int): QuestionAcceptApi {
        this.issueId = id
        return this
    }

    fun setParentId(pid: Int): QuestionAcceptApi {
        this.parentId = pid
        return this
    }

    fun setReplyId(pid: Int): QuestionAcceptApi {
        this.replyId = pid
        return this
    }

    override fun getApi(): String {
        return "user/interflow/acceptReply"
    }
}
