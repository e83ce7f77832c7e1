/*
 * Requests the details of one feedback record, paged by page and limit. feedbackId starts null,
 * while userId, page and limit start at 0, so a caller sets each one before sending.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class FeedBackRecordDetailApi : IRequestApi {
    private var feedbackId: Int? = null
    private var limit: Int = 0
    private var page: Int = 0
    private var userId: Int? = 0

    fun setFeedbackId(feedbackId: Int): FeedBackRecordDetailApi {
        this.feedbackId = feedbackId
        return this
    }

    fun setLimit(limit: Int): FeedBackRecordDetailApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): FeedBackRecordDetailApi {
        this.page = page
        return this
    }

    /**
     * Stores a non-null Int into the nullable userId.
     */
    fun setUserId(userId: Int): FeedBackRecordDetailApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "feedbackRecord/myFeedbackDetail"
    }
}
