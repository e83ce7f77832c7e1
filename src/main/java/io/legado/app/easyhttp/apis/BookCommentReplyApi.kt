/*
 * Builds a reply-to-comment request. Each setter stores one value and returns this, so calls can
 * chain in any order. Fields left unset keep 0, or an empty string for the message and interaction
 * type.
 */
package io.legado.app.easyhttp.apis

import java.io.Serializable
import com.hjq.http.config.IRequestApi

class BookCommentReplyApi : IRequestApi, Serializable {
    private var parentId: Int = 0
    private var parentUserId: Int = 0

    private var rootId: Int = 0

    private var secondId: Int = 0

    private var userId: Int = 0

    private var message: String = ""

    private var interactionType: String = ""

    /**
     * Takes the interaction type as a String, while BookCommentReplyListApi takes it as an Int.
     */
    fun setInterType(interactionType: String): BookCommentReplyApi {
        this.interactionType = interactionType
        return this
    }

    fun setMessage(message: String): BookCommentReplyApi {
        this.message = message
        return this
    }

    fun setParentId(parentId: Int): BookCommentReplyApi {
        this.parentId = parentId
        return this
    }

    /**
     * Stores the given value in parentUserId; the parameter name differs from the field it sets.
     */
    fun setParentUserId(mParentUserId: Int): BookCommentReplyApi {
        this.parentUserId = mParentUserId
        return this
    }

    fun setRootId(rootId: Int): BookCommentReplyApi {
        this.rootId = rootId
        return this
    }

    fun setSecondId(secondId: Int): BookCommentReplyApi {
        this.secondId = secondId
        return this
    }

    fun setUserId(userId: Int): BookCommentReplyApi {
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "book/userComment/replyComment"
    }
}
