/*
 * Describes a request to a fixed talks path, carrying a userId set through a chainable setter.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class SquareTopicRecApi : IRequestApi {

    var userId:String? = ""

    fun setUserId(userId:String?):SquareTopicRecApi{
        // A null userId makes !! throw.
        this.userId = userId!!
        return this
    }

    override fun getApi(): String {
       return "talk/listRecTalks"
    }
}
