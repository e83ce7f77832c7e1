/*
 * Describes the feedback/save request that posts a book-finding need: each setter stores one
 * nullable value and returns the same instance, so a caller can chain only the fields it has and
 * leave the rest null.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   :发布需求
 */
class FindBookApi : IRequestApi {

    fun setContact(contact: String?): FindBookApi {
        this.contact = contact
        return this
    }

    fun setDescription(description: String?): FindBookApi {
        this.description = description
        return this
    }

    /**
     * Stores the given list reference as is; passing null clears any image list set before.
     */
    fun setImage(image: List<String>?): FindBookApi {
        this.image = image
        return this
    }

    fun setName(name: String?): FindBookApi {
        this.name = name
        return this
    }

    fun setQuesType(quesType: String?): FindBookApi {
        this.quesType = quesType
        return this
    }

    fun setUserId(userId: Int?): FindBookApi {
        this.userId = userId
        return this
    }

    // 联系方式
    private var contact: String? = null

    // 描述
    private var description: String? = null

    // 图片
    private var image: List<String>? = null

    // 找书名称
    private var name: String? = null

    // 需求类型
    private var quesType: String? = null

    // 用户ID
    private var userId: Int? = null


    override fun getApi(): String =
        "feedback/save"


}
