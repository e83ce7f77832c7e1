/*
 * Holds one feedback message whose payload is either text or a list of image strings, kept in a
 * nested content object, plus sender and status fields. Both constructors fill that payload along
 * with user ID, time and content type; equality and hashing use id alone, so two locally built
 * messages that both keep id 0 compare equal.
 */
package com.zenvalor.read.bean

import java.io.Serializable

class MsgBean : Serializable {

    // 联系方式
    var contact: String? = null
        /**
         * Private setters here and below mean only this class can assign these fields; neither
         * constructor does, so they keep their defaults after construction.
         */
        private set

    // 反馈内容
    var feedbackContent: String? = null
        private set

    // 内容的map
    var feedbackContentMap: FeedbackContentMapBean? = null
        private set

    // 内容类型
    var contentType: Int = 0

    // 创建时间
    var createTime: String? = null

    // 性别
    var gender: Int = 0
        private set

    // ID
    var id: Int = 0
        private set

    // 头像
    var head: String? = null
        private set

    // 用户名称
    var userName: String? = null
        private set

    // 是否VIP
    var isVip = 0
        private set

    // 用户ID
    var userId: Int = 0

    // 阅读状态
    var readStatus: Int = 0
        private set

    // 回复状态
    var replyStatus: Int = 0
        private set

    /**
     * 反馈内容：文字或截图
     */
    class FeedbackContentMapBean : Serializable {
        // 内容
        var content: String? = null

        // 截图
        var imgList: List<String>? = null
    }

    // 文字
    constructor(content: String?, userId: Int, time: String, contentType: Int) {
        // The content object is created first so the non-null assertion on the next line holds;
        // imgList stays null.
        feedbackContentMap = FeedbackContentMapBean()
        feedbackContentMap!!.content = content
        this.userId = userId
        this.createTime = time
        this.contentType = contentType
    }

    // 图片
    constructor(imgList: List<String>?, userId: Int, time: String, contentType: Int) {
        feedbackContentMap = FeedbackContentMapBean()
        feedbackContentMap!!.imgList = imgList
        this.userId = userId
        this.createTime = time
        this.contentType = contentType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MsgBean

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

}
