/*
 * Sends an exchange request to exchange/exchange for an item id and a user id, both nullable.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 兑换
 */
class ConversionApi : IRequestApi {


    private var id: Int? = null
    private var userId: Int? = null


    override fun getApi(): String {
        return "exchange/exchange"
    }


    /**
     * Declared to return a nullable type though it always returns this, so Kotlin callers chain
     * with ?.
     */
    fun setId(id: Int?): ConversionApi? {
        this.id = id
        return this
    }


    fun setUserId(userId: Int?): ConversionApi? {
        this.userId = userId
        return this
    }
}
