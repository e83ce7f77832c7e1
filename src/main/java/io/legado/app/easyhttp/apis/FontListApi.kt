package io.legado.app.easyhttp.apis

import requestapi.HttpApi2

/**
 * 字体列表
 */
class FontListApi : HttpApi2 {
    /**
     * Takes no parameters; only the endpoint path is supplied.
     */
    override fun getApi(): String {
        return "config/getTypeface"
    }
}
