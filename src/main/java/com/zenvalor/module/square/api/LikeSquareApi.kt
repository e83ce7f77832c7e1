/*
 * Holds the parameters for talk/thumbs for one talk. It has the same fields, defaults and
 * null-throwing setters as FollowSquareApi, including the caller-supplied String userId and a
 * status that starts at 1.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class LikeSquareApi: IRequestApi {
    var userId: String?=""
    var status:Int=1
    var talkId:Int=0

    fun setTalkId(talkId:Int?):LikeSquareApi{
        this.talkId=talkId!!
        return this
    }

    fun setStatus(status:Int?):LikeSquareApi{
        this.status=status!!
        return this
    }

    fun setUserId(userId:String?):LikeSquareApi{
        this.userId=userId!!
        return this
    }

    override fun getApi(): String {
        return "talk/thumbs"
    }
}
