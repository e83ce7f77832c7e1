/*
 * Fetches reader background options from config/getBackground for a user id, which may stay null.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 阅读背景列表
 *
 */
class ReaderBgListApi : IRequestApi {

    private var userId: Int? = null

    override fun getApi(): String {
        return "config/getBackground"
    }


    /**
     * Returns a nullable type though it always returns this.
     */
    fun setUserId(userId: Int?): ReaderBgListApi? {
        this.userId = userId
        return this
    }
}
