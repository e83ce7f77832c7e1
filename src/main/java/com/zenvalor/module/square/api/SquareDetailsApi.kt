/*
 * Requests a topic's detail for a given user; both setters accept nullable arguments but throw
 * NullPointerException on null because of !!.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 话题详情接口
 */
class SquareDetailsApi : IRequestApi {
    override fun getApi(): String = "talk/talkDetail"

    var talkId = 0
    var userId: String? = ""

    //主题id
    fun setTalkId(talkId: Int?): SquareDetailsApi? {
        this.talkId = talkId!!
        return this
    }

    //用户id
    fun setUserId(userId: String?): SquareDetailsApi? {
        this.userId = userId!!
        return this
    }
}
