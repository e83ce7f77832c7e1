/*
 * Request that submits an activity evaluation from an activity id, text, an image list and a user
 * id, all null until set.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class EvaluationApi : IRequestApi {
    private var activityId: String? = null
    private var content: String? = null
    private var img:  List<String>? = null
    private var userId: String? = null

    fun setActivityId(activityId: String): EvaluationApi {
        this.activityId = activityId
        return this
    }

    /**
     * Stores the text in content; no field is named description.
     */
    fun setDescription(content: String?): EvaluationApi {
        this.content = content
        return this
    }

    /**
     * Keeps the caller's list reference as img without copying it.
     */
    fun setImage(image: List<String>?): EvaluationApi {
        this.img = image
        return this
    }

    fun setUserId(userId: String?): EvaluationApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "book/activity/result/exposure"
    }
}
