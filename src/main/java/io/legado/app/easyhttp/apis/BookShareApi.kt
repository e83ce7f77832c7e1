/*
 * Requests share information from book/shareInfo for a book id set through setId, which accepts
 * null and returns the instance for chaining.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 书籍分享信息
 */
class BookShareApi : IRequestApi {




    override fun getApi(): String {
        return "book/shareInfo"
    }
    private var id: String? = null


    fun setId(id: String?): BookShareApi {
        this.id = id
        return this
    }
}
