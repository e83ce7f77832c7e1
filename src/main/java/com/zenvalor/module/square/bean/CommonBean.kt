/*
 * Holds one comment or reply from the square as a Serializable bean. Replies nest in replyList as
 * the same type, and viewType is set on the client to mark list rows.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.base.info.BubbleBean
import java.io.Serializable

/**
 * A comment on a square talk or a reply to one (talk/discuss/...). Equality is by id alone, so a
 * CommonBean(id) finds the loaded comment in a list. The reply to a post also carries the daily
 * comment task's result (taskCode 20001 with the gold given).
 */
data class CommonBean(var id: Int = 0) : Serializable {
    /**
     * Properties declared in the class body are left out of equals, hashCode, toString and copy.
     * Only id takes part.
     */
    var talkId: Int = 0
    var rootId: Int = 0
    var upId: Int = 0
    var userId: Int = 0
    var userName: String? = ""
    var userHead: String? = ""
    var message: String? = ""
    var createTime: String? = ""
    var level: Int = 0
    var isVip: Int = 0
    var medalUrl: String? = ""
    var bubble: BubbleBean? = null
    var thumbsUpNum: Int = 0
    var myThumbsUpStatus: Int = 0
    var upUserId: Int = 0
    var upUserName: String? = ""
    /** 1 when the reply answers another reply, whose author is then shown. */
    var showReplayName: Int = 0
    var replyAllNum: Int = 0
    var sortCount: Int = 0
    /**
     * Serializing a comment also serializes its nested replies and its bubble.
     */
    var replyList: MutableList<CommonBean> = mutableListOf()
    /** Set on the client: 2 marks the "more replies" row. */
    var viewType: Int = 0
    var taskCode: Int = 0
    var gold: Int = 0
}
