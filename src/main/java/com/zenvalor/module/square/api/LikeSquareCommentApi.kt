/*
 * Holds the parameters for talk/discuss/thumbs for one discussion comment. userId comes from
 * UserSession when the object is created and status starts at 1. setDiscussId and setStatus throw
 * NullPointerException on null.
 */
package com.zenvalor.module.square.api

import app.account.UserSession
import com.hjq.http.config.IRequestApi

class LikeSquareCommentApi: IRequestApi {

    var userId: Int=0
    var status:Int=1
    var discussId:Int=0

    init {
        userId= UserSession.getInstance().getUserId()
    }

    fun setDiscussId(discussId:Int?):LikeSquareCommentApi{
        this.discussId=discussId!!
        return this
    }

    fun setStatus(status:Int?):LikeSquareCommentApi{
        this.status=status!!
        return this
    }


    override fun getApi(): String {
        return "talk/discuss/thumbs"
    }
}
