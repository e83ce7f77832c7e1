/*
 * Requests topic tags for a user; userId starts empty, and setUserId throws on a null argument
 * because of !!.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 话题标签
 */
class SquareTagsApi : IRequestApi {
    override fun getApi(): String = "talk/talkFlags"

    var userId: String? = ""

    fun setUserId(userId: String?): SquareTagsApi? {
        this.userId = userId!!
        return this
    }
}
