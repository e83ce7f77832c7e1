/*
 * Holds one entry of a dynamic list as mutable fields, with an optional nested RelevantBean for
 * the item it refers to. Numeric fields default to 0 and object fields to null, so a missing value
 * reads as 0 or null.
 */
package com.zenvalor.read.ui.forum.bean

import com.zenvalor.lib.base.BaseBean
import java.io.Serializable

class DyListBean :BaseBean() {

    var id = 0
    var userId = 0
    var userName: String? = null
    var userImage: String? = null
    /**
     * isVip and isGiveTheThumbsUp are Int rather than Boolean, so callers compare them against
     * numbers instead of testing a flag.
     */
    var isVip = 0
    var level = 0
    var medalUrl: String? = null
    var dynamicType = 0
    var relevant: RelevantBean? = null
    var counter: String? = null
    var images: List<String>? = null
    var createTime: String? = null
    var giveTheThumbsUpNum = 0
    var isGiveTheThumbsUp = 0
    var sayNum = 0
    var shareNum = 0
    var followerType = 0

    /**
     * RelevantBean implements Serializable while its outer class extends BaseBean. Its four String
     * fields declared with val and an initializer cannot be reassigned from Kotlin code; every
     * other member is a var.
     */
    class RelevantBean : Serializable {
        var bookId = 0
        var chapterId = 0
        val chapterName = ""
        val title = ""
        val categoryName = ""
        val serialStatus = ""
        var commentId = 0
        var readNum = 0
        var workNum = 0
        var paragraph: String? = null
        var paragraphComment: String? = null
        var bookName: String? = null
        var cover: String? = null
        var author: String? = null
        var groupContent: String? = null
        var relevantComments: String? = null
        var otherUserId = 0
        var forumId = 0
        var talkItemId = 0
        var talkItemGroupId = 0
        var groupTitle: String? = null
    }

}
