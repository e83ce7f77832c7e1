/*
 * Builds a request for books recommended at the end of a book. bookId and channelType are set
 * through chaining setters, positionType is fixed, and each DataX describes one recommended book.
 */
package com.zenvalor.read.http.api

import java.io.Serializable

import com.hjq.http.config.IRequestApi

class RecommendBookEndApi: IRequestApi, Serializable {
    private var channelType:Int = 0
    /**
     * Fixed at 17 with no setter, so every request from this class carries the same position type.
     */
    private val positionType:Int = 17
    /**
     * Starts empty and is held as a String, while DataX.bookId in the reply is an Int.
     */
    private var bookId:String = ""
    fun setBookId(bookId: String): RecommendBookEndApi {
        this.bookId = bookId
        return this
    }

    fun setChannelType(channelType: Int): RecommendBookEndApi {
        this.channelType = channelType
        return this
    }

    override fun getApi(): String {
        return "book/manage/getRecommendEndBook"
    }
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
    )
}
