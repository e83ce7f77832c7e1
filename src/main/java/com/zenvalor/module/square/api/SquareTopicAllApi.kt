/*
 * Describes an EasyHttp request whose path is the constructor url, carrying userId and flag set
 * through chainable setters that each return this.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class SquareTopicAllApi(var url: String?): IRequestApi {

    var userId:String ?=""
    var flag:Int?=0

    override fun getApi(): String {
       // A null url makes !! throw here.
       return url!!
    }

    fun setFlag(flag:Int?):SquareTopicAllApi{
        // A null argument makes !! throw, so callers must pass a value.
        this.flag = flag!!
        return this
    }

    fun setUserId(userId:String?):SquareTopicAllApi{
        this.userId = userId!!
        return this
    }
}
