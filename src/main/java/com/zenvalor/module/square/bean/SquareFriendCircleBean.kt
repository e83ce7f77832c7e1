/*
 * Models one friend-circle entry with text fields, ids, counters, an optional author and an
 * optional nested book summary. Each property starts as an empty string, zero or null. Every var
 * other than thumbsUp and userIsThumbsUp has a private setter, and the rest are vals, so outside
 * code can change only those two fields.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

class SquareFriendCircleBean : BaseBean() {

    val title: String = ""
    val content: String = ""
    val createTime: String = ""
    var id: Int = 0
        private set
    var userId: Int = 0
        private set
    var chapterId: Int = 0
        private set
    var bookId: Int = 0
        private set
    /**
     * Public setter, unlike the ids, so the like count can be changed in place together with
     * userIsThumbsUp.
     */
    var thumbsUp: Int = 0
        set
    var userIsThumbsUp: Int = 0
        set
    var contentType: Int = 0
        private set
    var replyCount: Int = 0
        private set

    /**
     * Stays null unless set from inside the class, so readers must handle a missing author or
     * book.
     */
    var userInfo: SquareHeadInfo? = null
        private set
    var bookInfo: BookInfo? = null
        private set
    val chapterContent: String = ""

    /**
     * Holds the book summary. All its vars have private setters and start at zero.
     */
    class BookInfo : BaseBean() {
        val bookName : String = ""
        var channelType: Int = 0
            private set
        var bookId: Int = 0
            private set
        val cover : String = ""
        var readCount: Int = 0
            private set
        val bookDesc : String = ""
        val author : String = ""
        val readType : String = ""
        val score : String = ""
        var wordNumber: Int = 0
            private set
        var serialStatus: Int = 0
            private set
        val serialStatusName : String = ""
    }
}
