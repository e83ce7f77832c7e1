/*
 * Describes a request for end-of-book recommendations, with channelType set through a chainable
 * setter and positionType fixed.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class RecommBookEndApi : IRequestApi, Serializable {

    /**
     * 当前渠道类型 	*/
    private var channelType = 0

    /**位置类型*/
    private val positionType = 17

    fun setChannelType( channelType: Int): RecommBookEndApi {

        // Returns this afterwards, so the call can chain.
        this .channelType = channelType

        return this
    }

    override fun getApi(): String {
        return "book/manage/getRecommendEndBook"
    }

    /**
     * Holds one recommended book from the reply; every field has a non-null type.
     */
    data class DataX(
        val author: String,
        val bookDesc: String,
        val bookId: Int,
        val bookName: String,
        val channelType: Int,
        val chaptersTitle: String,
        val cover: String,
        val positionSort: Int,
        val readCount: Int,
        val score: Int,
        val serialStatus: Int,
        val serialStatusName: String,
        val substance: String,
        val substanceType: Int
    )}
