/*
 * Builds a paged request for the replies under one comment. The chained setters fill limit, page,
 * user, comment and interaction type, and each stays 0 until set.
 */
package io.legado.app.easyhttp.apis

import com.hjq.http.config.IRequestApi

class BookCommentReplyListApi : IRequestApi {
    private var limit: Int = 0
    private var page: Int = 0
    private var userId: Int = 0
    private var commentId: Int = 0
    private var interactionType: Int = 0

    fun setInterType(interactionType: Int): BookCommentReplyListApi {
        this.interactionType = interactionType
        return this
    }

    fun setLimit(limit: Int): BookCommentReplyListApi {
        this.limit = limit
        return this
    }

    /**
     * No range check is made here, so any Int, including 0 or a negative value, is stored as
     * given.
     */
    fun setPage(page: Int): BookCommentReplyListApi {
        this.page = page
        return this
    }

    fun setCommentId(commentId: Int): BookCommentReplyListApi {
        this.commentId = commentId
        return this
    }

    fun setUserId(userId: Int): BookCommentReplyListApi {
        this.userId = userId
        return this
    }


    override fun getApi(): String {
        return "book/userComment/replyList"
    }
}
