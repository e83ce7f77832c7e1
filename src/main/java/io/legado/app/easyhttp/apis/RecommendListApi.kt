/*
 * Requests chapter recommendations from book/chapter/recommend/list for a book and chapter, each
 * set through a setter that returns the instance.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

/**
 * 章节推荐
 *
 */
class RecommendListApi : IRequestApi {

    private var bookId: String = ""
    private var chapterId: String = ""

    override fun getApi(): String {
        return "book/chapter/recommend/list"
    }


    /**
     * Both setters declare a nullable return yet always return this, so Kotlin chains need ?.
     */
    fun setBookId(bookId: String): RecommendListApi? {
        this.bookId = bookId
        return this
    }


    fun setChapterId(chapterId: String): RecommendListApi? {
        this.chapterId = chapterId
        return this
    }
}
