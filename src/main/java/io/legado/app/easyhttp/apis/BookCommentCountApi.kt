/*
 * Describes a request to the comment-count endpoint for a book and chapter, with both ids filled
 * through chained setters. The nested BookComment holds the two counts and formats them for
 * display.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class BookCommentCountApi : IRequestApi, Serializable {
    private var bookId: String = ""
    private var chapterId: String = ""

    fun setBookId(bookId: String): BookCommentCountApi {
        this.bookId = bookId
        return this
    }


    fun setChapterId(chapterId: String): BookCommentCountApi {
        this.chapterId = chapterId
        return this
    }


    override fun getApi(): String = "book/userComment/count"

    class BookComment {
        var commentNum: Int = 0
        var tipsCount: Int = 0

        /**
         * Zero gives "0条", values above 99 are capped as "99+", and any other value gives the
         * number, a space and 条. For example, 5 gives "5 条"; a negative value also falls into the
         * last branch.
         */
        fun getCommentNumStr(): String {
            return if (commentNum == 0) {
                "0条"
            } else if (commentNum > 99) {
                "99+"
            } else {
                "$commentNum 条"
            }
        }


        /**
         * Same capping as the comment count, but without the unit, so 7 gives "7".
         */
        fun getTipsCountStr(): String {
            return if (tipsCount == 0) {
                "0"
            } else if (tipsCount > 99) {
                "99+"
            } else {
                "$tipsCount"
            }


        }
    }
}
