/*
 * Describes a paged request to the talk item group list endpoint, filled in by chaining setUserId
 * and setPage.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

class QueryTopicGroupListApi :IRequestApi{
    override fun getApi()="talk/v2/talkItemGroupList"
    var userId:String=""
    var page=1
    /**
     * There is no chained setter for this, so each page holds 10 unless the field is assigned
     * directly.
     */
    var limit=10
    fun setUserId(userId:String):QueryTopicGroupListApi{
        this.userId=userId
        return this
    }
    fun setPage(page:Int):QueryTopicGroupListApi{
        this.page=page
        return this
    }
}
