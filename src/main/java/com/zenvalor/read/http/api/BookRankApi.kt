/*
 * Describes a request to the fixed dynamic rank path, carrying channel type, user id and position
 * type.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class BookRankApi: IRequestApi, Serializable {

    /** 当前渠道类型 */
    private var channelType = 0

    /**
     * All three fields start at 0 and keep that value unless their setter is called.
     */
    private var osUserId = 0

    private var positionType = 0


    /**
     * Each setter stores its value and returns this, so calls chain, e.g.
     * setChannelType(1).setPositionType(2).
     */
    fun setChannelType(channelType: Int): BookRankApi {
        this.channelType = channelType
        return this

    }

    fun setOsUserId(osUserId: Int): BookRankApi {
        this.osUserId = osUserId
        return this

    }

    fun setPositionType(positionType: Int): BookRankApi {
        this.positionType = positionType
        return this

    }

    override fun getApi(): String {
        return "/book/node/dynamicRank"

    }
}
