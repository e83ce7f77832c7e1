/*
 * Carries the user, title and body for publishing a topic group; each setter assigns one field and
 * returns the same object so calls can be chained.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

//发布主题组
class SendTopicGroupApi : IRequestApi {
    override fun getApi(): String = "talk/releaseTalkItemGroup"

    /**
     * All three fields start as empty strings and stay empty unless their setter runs.
     */
    var userId: String? = ""

    var groupTitle: String? = ""

    var groupContent: String? = ""

    //用户
    fun setUserId(userId: String): SendTopicGroupApi {
        this.userId = userId
        return this
    }

    //主题组标题
    fun setGroupTitle(groupTitle: String): SendTopicGroupApi {
        this.groupTitle = groupTitle
        return this
    }

    //主题组正文
    fun setGroupContent(groupContent: String): SendTopicGroupApi {
        this.groupContent = groupContent
        return this
    }
}
