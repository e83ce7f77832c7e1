/*
 * Holds the parameters for saving a record at book/userCommentHistory/save for one comment. The
 * user id, comment id and commentHistoryType number are all set by the caller through chained
 * setters, and each is 0 until set. Unlike the square requests, userId here is not read from
 * UserSession.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class BookCommentLikeApi: IRequestApi {
    private var userId: Int=0
    private var commentId: Int=0
    private var commentHistoryType: Int=0

    override fun getApi(): String {
        return "book/userCommentHistory/save"
    }

    fun setUserId(userId:Int):BookCommentLikeApi{
        this.userId=userId
        return this
    }
    fun setCommentId(commentId:Int):BookCommentLikeApi{
        this.commentId=commentId
        return this
    }
    fun setCommentHistoryType(commentHistoryType:Int):BookCommentLikeApi{
        this.commentHistoryType=commentHistoryType
        return this
    }
}
