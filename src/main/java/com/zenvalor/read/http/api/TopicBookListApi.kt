/*
 * Describes a paged request for the books of one topic, configured through chained setters, with
 * Data as the reply's shape: header images, title, optional tags and the book list.
 */
package com.zenvalor.read.http.api

import com.zenvalor.base.info.BookBean
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class TopicBookListApi : IRequestApi, Serializable {

    private var topicId: String = ""
    /**
     * Pages start at 1 and hold 20 books unless changed.
     */
    private var page: Int = 1
    private var limit: Int = 20

    fun setLimit(limit: Int): TopicBookListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): TopicBookListApi {
        this.page = page
        return this
    }

    fun setTopic(topicId: String): TopicBookListApi {
        this.topicId = topicId
        return this
    }


    override fun getApi(): String {
        return "topic/book/list"
    }

    class Data(
        val background: String,
        val imgUrl: String,
        val list: List<BookBean>,
        val title: String,
        val bookTags: Array<String>?
    )

}
