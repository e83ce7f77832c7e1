package io.legado.app.easyhttp.apis

import requestapi.HttpApi2

/**
 * 书籍分享信息
 */
class BookShareApi : HttpApi2 {




    override fun getApi(): String {
        return "book/shareInfo"
    }
    /**
     * Stays null until setId is called; setId also accepts null.
     */
    private var id: String? = null


    fun setId(id: String?): BookShareApi {
        this.id = id
        return this
    }
}
