/*
 * Fetches the font list from config/getTypeface and takes no parameters.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 字体列表
 */
class FontListApi : IRequestApi {
    override fun getApi(): String {
        return "config/getTypeface"
    }
}
