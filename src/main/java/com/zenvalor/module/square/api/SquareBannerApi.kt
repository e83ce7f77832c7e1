/*
 * Queries the banner list for a position type and holds VoBookCaseBanner, the model for one banner
 * item.
 */
package com.zenvalor.module.square.api

import com.zenvalor.lib.base.BaseBean
import com.hjq.http.config.IRequestApi

/**
 * 书友圈
 */
class SquareBannerApi : IRequestApi {

    /**
     * Every text field is nullable and starts as null, while bannerType is an Int that starts at
     * 0.
     */
    class VoBookCaseBanner:BaseBean(){
        var imgUrl: String? = null
        var bannerType = 0
        var background: String? = null
        var content: String? = null
        var categoryName: String? = null
        var bookName: String? = null
        var channelName: String? = null

        /**
         * Only imgUrl, content, bannerType and background appear here; the category, book and
         * channel names are left out.
         */
        override fun toString(): String {
            return "VoBookCaseBanner{imgUrl='$imgUrl', content='$content', bannerType=${bannerType}, background='$background'}"
        }
    }

    /**
     * Stays null until setPositionType runs, and the setter also accepts null.
     */
    private var positionType: String? = null

    override fun getApi(): String = "book/banner/queryBookBannerList"

    fun setPositionType(positionType: String?): SquareBannerApi {
        this.positionType = positionType
        return this
    }
}
