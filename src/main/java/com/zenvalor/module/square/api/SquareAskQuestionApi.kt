/*
 * Submits a question; the comment text and the reward coin count are private, so the chained
 * setters are the only way to fill them before sending.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 提交问题
 */
class SquareAskQuestionApi : IRequestApi {
    override fun getApi(): String = "user/interflow/issueCommit"

    private var comment: String = ""              //留言
    private var awardNum: Int = 0               //赏金金币数量

    fun setComment(comment: String): SquareAskQuestionApi {
        this.comment = comment
        return this
    }

    fun setAwardNum(awardNum: Int): SquareAskQuestionApi {
        this.awardNum = awardNum
        return this
    }
}
