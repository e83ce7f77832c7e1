/*
 * Describes the request for a user's feedback records at feedbackRecord/myFeedback: chained
 * setters store user id, page and limit, and the nested data classes give the shape of each
 * returned record.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 意见反馈记录
 */
class FeedBackRecordListApi : IRequestApi {

    /**
     * Returns this so setters chain, e.g. setUserId(7).setPage(1).setLimit(20) fills one instance.
     */
    fun setLimit(limit: Int): FeedBackRecordListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): FeedBackRecordListApi {
        this.page = page
        return this
    }

    fun setUserId(userId: Int): FeedBackRecordListApi {
        this.userId = userId
        return this
    }

    private var userId: Int? = 0

    private var page: Int = 0

    private var limit: Int = 0


    override fun getApi(): String =
        "feedbackRecord/myFeedback"

    /**
     * readStatus is the only property here that can be reassigned after a record is built;
     * feedback text and images sit in feedbackContentMap.
     */
    data class Data(

        //联系方式
        val contact: String,

        val contentType: Int,

        //反馈id
        val id: Int,

        //创建时间
        val createTime: String,

        //反馈内容
        val feedbackContentMap: DataContent,

        val gender: Int,

        val head: String,

        val isVip: Int,

        val productType: Int,

        //是否查看
        var readStatus: Int,

        //回复状态
        val replyStatus: Int,

        val userId: Int,

        //昵称
        val userName: String
    )

    data class DataContent(
        //文本内容
        val content: String,

        //图片信息
        val imgList: MutableList<String>
    )


}
