/*
 * Describes the like request sent to the fabulous endpoint. It is identified by an issue id and a
 * reply id, which chainable setters fill in and which default to 0.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 问题点赞
 */
class QuestionLikeApi : IRequestApi {

    // 问题id
    private var issueId: Int = 0

    // 一级回复ID
    private var replyId: Int = 0


    fun setIssueId(id: Int): QuestionLikeApi {
        this.issueId = id
        return this
    }

    fun setReplyId(pid: Int): QuestionLikeApi {
        this.replyId = pid
        return this
    }

    override fun getApi(): String {
        return "user/interflow/fabulous"
    }
}
