/*
 * Describes a request to the config/setBubble endpoint carrying an item ID and a user ID, both set
 * through chainable setters and 0 until set.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class UseSkinMemberApi : IRequestApi {


    private var id:Int = 0
    private var userId:Int = 0


    fun setId(id:Int):UseSkinMemberApi{
        this.id = id
        return this
    }

    fun setUserId(userId:Int):UseSkinMemberApi{
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "config/setBubble"
    }
}
