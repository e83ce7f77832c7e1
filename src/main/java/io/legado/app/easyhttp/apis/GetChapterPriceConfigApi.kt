/*
 * Declares an EasyHttp request whose endpoint path comes from getApi, plus a nested Data holder
 * with three non-null string values.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

class GetChapterPriceConfigApi : IRequestApi {
    override fun getApi(): String {
        return ""
    }

    private val configType: String = ""

    data class Data(
        val exchange20Chapter: String,
        val exchange1Chapter: String,
        val exchange100Chapter: String
    )
}
