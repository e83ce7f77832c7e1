/*
 * Describes a request to the dynamic/comment path. Callers chain the setters, each of which stores
 * one value and returns the same instance, then pass the object to the HTTP layer, which takes the
 * path from getApi. Data is the shape of one comment record for this request.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi

class DyCommentSendApi: IRequestApi {

    /**
     * Any field whose setter is never called keeps its default, which is empty text or 0.
     */
    private var content:String = ""
    private var level: Int = 0
    private var dynamicId: Int = 0
    private var userId: Int = 0
    private var parentId: Int = 0

    fun setContent(content: String): DyCommentSendApi {
        this.content = content
        return this
    }

    fun setDynamicId(dynamicId: Int): DyCommentSendApi {
        this.dynamicId = dynamicId
        return this
    }

    override fun getApi(): String {
        return "dynamic/comment"
    }

    fun setLevel(level: Int): DyCommentSendApi {
        this.level = level
        return this
    }

    fun setParentId(parentId: Int): DyCommentSendApi {
        this.parentId = parentId
        return this
    }

    fun setUserId(userId: Int): DyCommentSendApi {
        this.userId = userId
        return this
    }


    data class Data(
        val counter: String,
        val createTime: String,
        var followerType: Boolean,
        val giveTheThumbsUpNum: Int,
        val id: Int,
        val images: MutableList<String>,
        val isGiveTheThumbsUp: Int,
        val isVip: Int,
        val level: Int,
        val sayNum: Int,
        val userId: Int,
        val userImage: String,
        val userName: String,
    )

}
