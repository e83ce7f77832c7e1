/*
 * Request for the recommendation box path; boxType starts at 1, and setBoxType returns the same
 * instance so calls can be chained.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class ConfigHomeBoxApi : IRequestApi {
    private var boxType: Int = 1

    fun setBoxType(boxType: Int): ConfigHomeBoxApi {
        this.boxType = boxType
        return this
    }

    override fun getApi(): String {
        return "book/appRecommend/box"
    }
}
