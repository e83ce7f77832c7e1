/*
 * Builds a request for one dynamic entry's detail by id and userId, which are set through chained
 * setters that return the same instance. Fields left unset stay 0. Data is the shape of the reply.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class DyDetailApi: IRequestApi {
    private var id: Int = 0
    private var userId: Int = 0

    fun setId(id: Int): DyDetailApi {
        this.id = id
        return this
    }

    fun setUserId(userId: Int): DyDetailApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "dynamic/getDynamicDetail"
    }


    /**
     * followerType and isGiveTheThumbsUp are var, so they can be changed in place after parsing.
     */
    data class Data(
        val counter: String,
        val createTime: String,
        var followerType: Boolean,
        val giveTheThumbsUpNum: Int,
        val id: Int,
        val images: MutableList<String>,
        var isGiveTheThumbsUp: Int,
        val isVip: Int,
        val level: Int,
        val sayNum: Int,
        val userId: Int,
        val userImage: String,
        val userName: String,
        val  medalUrl :String ,
    )

}
