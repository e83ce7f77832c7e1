/*
 * Collects the fields for creating a topic: title, body, reward flag, user, topic group and bound
 * book ids. The setters return the same object; those taking nullable arguments unwrap them with
 * !!, so a null throws NullPointerException.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

//发布主题
class SquareCreadTopicApi : IRequestApi {
    override fun getApi(): String = "talk/createTalk"

    var title: String? = ""
    var isShowReward = 0
    var userId = 0
    var message: String? = ""
    /**
     * Stays null until setBookIds is called.
     */
    var bookIds: List<String>? = null
    var talkItemGroupId = 0


    //用户
    fun setUserId(userId: Int): SquareCreadTopicApi {
        this.userId = userId
        return this
    }

    //主题组
    fun setTalkGroupId(talkGroupId: Int): SquareCreadTopicApi {
        this.talkItemGroupId = talkGroupId
        return this
    }

    //标题
    fun setTitle(title: String?): SquareCreadTopicApi? {
        this.title = title!!
        return this
    }

    //正文
    fun setMessage(message: String?): SquareCreadTopicApi? {
        this.message = message!!
        return this
    }

    //是否展示打赏 1代表展示   0代表不展示
    fun isShowReward(isShowReward: Int?): SquareCreadTopicApi? {
        this.isShowReward = isShowReward!!
        return this
    }

    //bookId  选择话题里绑定书本的bookId，可以绑定多本书
    fun setBookIds(bookId: List<String>?): SquareCreadTopicApi? {
        // A null list throws here rather than clearing bookIds.
        bookIds = bookId!!
        return this
    }
}
