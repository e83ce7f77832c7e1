/*
 * Holds the parameters for requesting a page of root comments under a talk from
 * talk/discuss/listRoot. userId is taken from UserSession when the object is created.
 */
package com.zenvalor.module.square.api

import app.account.UserSession
import com.hjq.http.config.IRequestApi

class CommentListApi: IRequestApi {

    var upId: Int =0
    var talkId: Int =0
    val userId: Int
    /**
     * limit has no setter and stays 10 unless the public var is assigned directly. Pages are
     * counted from 1, so the first request uses page 1.
     */
    var limit: Int=10
    var page: Int=1

    init {
        userId= UserSession.getInstance().getUserId()
    }

    override fun getApi(): String {
        return "talk/discuss/listRoot"
    }
    fun setUpId(upId:Int?):CommentListApi{
        this.upId=upId!!
        return this
    }
    fun setTalkId(talkId:Int?):CommentListApi{
        this.talkId=talkId!!
        return this
    }
    fun setPage(page:Int):CommentListApi{
        this.page=page
        return this
    }
}
