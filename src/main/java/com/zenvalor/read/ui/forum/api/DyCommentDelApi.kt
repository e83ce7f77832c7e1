/*
 * Describes a request to dynamic/commentDel naming a comment id and a user id, each set through a
 * setter that returns this.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class DyCommentDelApi : IRequestApi {


    private var userId:Int = 0

    private var id:Int = 0

    fun setId(id: Int): DyCommentDelApi {
        this.id = id
        return this
    }

    fun setUserId(userId: Int): DyCommentDelApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "dynamic/commentDel"
    }

}
