/*
 * Holds the parameters for talk/follow for one talk. status starts at 1, and userId is a
 * caller-supplied String rather than an Int from UserSession. Each setter throws
 * NullPointerException on a null argument.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class FollowSquareApi:IRequestApi {

    var userId: String?=""
    var status:Int=1
    var talkId:Int=0

    fun setTalkId(talkId:Int?):FollowSquareApi{
        this.talkId=talkId!!
        return this
    }

    fun setStatus(status:Int?):FollowSquareApi{
        this.status=status!!
        return this
    }

    fun setUserId(userId:String?):FollowSquareApi{
        this.userId=userId!!
        return this
    }

    override fun getApi(): String {
        return "talk/follow"
    }

}
