/*
 * Holds the parameters for committing a reply to user/interflow/commitReply. comment, parentId and
 * issueId are private, default to an empty string and zero, and change only through the chained
 * setters.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class AnswerQuestionApi: IRequestApi {
    private var comment: String =""
    private var parentId: Int =0
    private var issueId: Int =0

    override fun getApi(): String {
        return "user/interflow/commitReply"
    }

    fun setComment(comment:String):AnswerQuestionApi{
        this.comment=comment
        return this
    }
    fun setParentId(parentId:Int):AnswerQuestionApi{
        this.parentId=parentId
        return this
    }
    fun setIssueId(issueId:Int):AnswerQuestionApi{
        this.issueId=issueId
        return this
    }
}
