package com.zenvalor.module.square.api

import http.HttpApi2

/**
 * 话题标签
 */
class SquareTagsApi : HttpApi2 {
    override fun getApi(): String = "talk/talkFlags"

    var userId: String? = ""

    fun setUserId(userId: String?): SquareTagsApi? {
        // Null throws NullPointerException, so this setter never makes userId null.
        this.userId = userId!!
        return this
    }
}
