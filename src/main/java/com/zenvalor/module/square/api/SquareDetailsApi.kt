package com.zenvalor.module.square.api

import http.HttpApi2

/**
 * 话题详情接口
 */
class SquareDetailsApi : HttpApi2 {
    override fun getApi(): String = "talk/talkDetail"

    var talkId = 0
    var userId: String? = ""

    //主题id
    fun setTalkId(talkId: Int?): SquareDetailsApi? {
        // Both setters throw NullPointerException on null, despite taking nullable arguments.
        this.talkId = talkId!!
        return this
    }

    //用户id
    fun setUserId(userId: String?): SquareDetailsApi? {
        this.userId = userId!!
        return this
    }
}
