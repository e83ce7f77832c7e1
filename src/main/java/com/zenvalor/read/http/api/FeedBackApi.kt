/*
 * Builds a feedback submission whose chained setters fill the contact, text, image list, parent
 * id, type, user id and content type. Any field left unset stays null, except contentType, which
 * stays 0.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class FeedBackApi : IRequestApi {
    private var contact: String? = null
    private var content: String? = null
    private var contentType: Int = 0
    private var imgList: List<String>? = null
    private var parentId: Int? = null
    private var quesType: String? = null
    private var type: String? = null
    private var userId: String? = null

    fun setContact(contact: String?): FeedBackApi {
        this.contact = contact
        return this
    }

    /**
     * Writes the text into content; no field is named description.
     */
    fun setDescription(content: String?): FeedBackApi {
        this.content = content
        return this
    }

    /**
     * Keeps the caller's list reference as imgList.
     */
    fun setImage(image: List<String>?): FeedBackApi {
        this.imgList = image
        return this
    }

    /**
     * parentId stays null unless this is called, although the setter only accepts a non-null Int.
     */
    fun setParentId(parentId: Int): FeedBackApi {
        this.parentId = parentId
        return this
    }

    fun setType(type: String?): FeedBackApi {
        this.type = type
        return this
    }

    fun setUserId(userId: String?): FeedBackApi {
        this.userId = userId
        return this
    }

    /**
     * contentType is 0 until this sets it.
     */
    fun setcontentType(contentType: Int): FeedBackApi {
        this.contentType = contentType
        return this
    }

    override fun getApi(): String {
        return "feedbackRecord/feedback"
    }
}
