/*
 * Describes one discussion subject: its text, counts, reward and an optional author profile as
 * SquareHeadInfo. Outside code can read every field but change none.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

class SquareSubjectBean : BaseBean() {


    /**
     * contentType : 1
     * createTime : 1711870619000
     * id : 1
     * replyCount : 2
     * rewardGold : 0
     * rewardMsg :
     * thumbsUp : 0
     * title : 天地不仁
     * content
     * */
    val content: String = ""
    var contentType = 0
        private set
    val createTime: String = ""
    var id: Int = 0
        private set
    var rewardGold = 0
        private set
    val rewardMsg: String = ""
    val title: String = ""
    var replyCount = 0
        private set
    var thumbsUp = 0
        private set
    var userId: Int = 0
        private set

    /**
     * Null by default, so callers must handle a subject with no author profile.
     */
    var userInfo: SquareHeadInfo? = null
        private set
}
