/*
 * Reports a book share to book/share/updateGrowthRecord; the user id is read from the session
 * once, when the instance is built.
 */
package io.legado.app.easyhttp.apis

import app.account.UserSession
import com.hjq.http.config.IRequestApi

/**
 * 书籍分享接口上报
 */
class BookShareReportApi : IRequestApi {

    override fun getApi(): String {
        return "book/share/updateGrowthRecord"
    }
    private val userId: Int = UserSession.getInstance().userId

}
