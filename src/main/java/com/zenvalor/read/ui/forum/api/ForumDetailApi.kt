/*
 * Pairs the request for one forum post's detail with the models its response is read into. The
 * request works like the other APIs here: chained setters fill the user, post, page and limit
 * fields, all 0 until set. The response is Data, which holds the post as ForumDetailVo and its
 * comments as a list of Child. Each Child may carry its own nested Child list of replies. Both
 * models keep like counts and types mutable, so they can be changed in place after loading.
 */
package com.zenvalor.read.ui.forum.api

import com.zenvalor.base.info.BubbleBean
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class ForumDetailApi : IRequestApi {
    /**
     * 用户id
     */
    private var userId = 0

    /**
     * 贴子id
     */
    private var forumId = 0

    /**
     * 当前页
     */
    private var page = 0

    /**
     * 页的限制
     */
    private var limit = 0
    fun setUserId(userId: Int): ForumDetailApi {
        this.userId = userId
        return this
    }

    fun setForumUd(forumId: Int): ForumDetailApi {
        this.forumId = forumId
        return this
    }

    /**
     * Here page and limit both start at 0, unlike ForumListApi where limit starts at 10, so a
     * caller that wants results sets limit explicitly.
     */
    fun setPage(page: Int): ForumDetailApi {
        this.page = page
        return this
    }

    fun setLimit(limit: Int): ForumDetailApi {
        this.limit = limit
        return this
    }

    override fun getApi(): String {
        return "forum/forumDetail"
    }

    /**
     * One comment node whose childForumVoList holds its replies as further Child nodes, so nesting
     * goes as deep as the data does; null there means no list was supplied. Only id is a
     * constructor parameter, so copy, toString and component1 cover id alone.
     */
    data class Child(var id: Int) : Serializable {
        // 父级的用户id
        var parentUserId = 0
            private set

        // 父级评论id
        var parentId = 0
            private set

        // 顶级id
        var rootId = 0
            private set

        // 是否是第二层评论
        var isSecondLevel = 0
            private set

        // 第几层
        var level = 0
            private set
        val parentUserName: String =""
        val parentHead: String =""
        var parentIsVip = 0
            private set
        var parentGrowthLevel = 0
            private set
        var parentGender = 0
            private set

        // 楼层
        var floor = 0
            private set



        // 二级id
        var secondId = 0
            private set

        // 用户id
        var userId = 0
            private set
        val head: String = ""
        val userName: String = ""
        var isVip = 0
            private set
        var gender = 0
            private set

        // 等级
        var growthLevel = 0
            private set
        /**
         * giveALikeCount, replyAllNum, viewType, giveALikeType and bubble have public setters,
         * unlike the surrounding fields, so code outside the class can change them after the
         * object is built.
         */
        var giveALikeCount = 0
        var commentCount = 0
            private set
        var replyAllNum = 0
        val pushTime: String=""
        val forumContent: String = ""
        var heat = 0
            private set
        var againstCount = 0
            private set
        var childForumVoList: List<Child>? = null
            private set

        var viewType = 0

        /**
         * 点赞类型
         */
        var giveALikeType = 0
        val medalUrl: String = ""
        var bubble: BubbleBean? = null
        /**
         * Two comments are equal only when they have the same runtime class and the same id,
         * whatever their counts or text; a Child with id 7 and 3 likes equals one with id 7 and 5
         * likes.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val child = o as Child
            return id == child.id
        }

        /**
         * Returns id itself, which matches equals, so hash-based sets and maps treat comments with
         * one id as one entry.
         */
        override fun hashCode(): Int {
            return id
        }
    }

    /**
     * Header data for the post. As a data class, its equals and hashCode use every constructor
     * parameter, including the four that its setters change, so updating likes, against count or
     * focus state makes it unequal to an earlier copy.
     */
    data class ForumDetailVo(
        private var againstCount: Int,
        val id: Int,
        val commentCount: Int,
        val forumContent: String,
        val gender: Int,
        var giveALikeCount: Int,
        var giveALikeType: Int,
        val growthLevel: Int,
        val head: String,
        val heat: Int,
        val isVip: Int,
        val level: Int,
        val pushTime: String,
        val title: String,
        val userId: Int,
        private var isFocusOnUser: Boolean,
        val userName: String,
        val medalUrl: String

    ) {
        /**
         * Each property has read-only aliases (the 2, 3 and Value names) that return the same
         * field; againstCount and isFocusOnUser are private, so outside code reads them through
         * these aliases.
         */
        val gender2: Int
            get() = gender
        val againstCount2: Int
            get() = againstCount
        val commentCount2: Int
            get() = commentCount
        val forumContent2: String
            get() = forumContent
        val giveALikeType2: Int
            get() = giveALikeType
        val giveALikeCount2: Int
            get() = giveALikeCount
        val growthLevel2: Int
            get() = growthLevel
        val heat2: Int
            get() = heat
        val head2: String
            get() = head
        val id2: Int
            get() = id
        val level2: Int
            get() = level
        val userId3: Int
            get() = userId
        val medalUrl2: String
            get() = medalUrl
        val pushTime2: String
            get() = pushTime
        val userName2: String
            get() = userName
        val isVip2: Int
            get() = isVip
        val userNameValue: String
            get() = userName
        val againstCountValue: Int
            get() = againstCount
        val heatValue: Int
            get() = heat
        val isVipValue: Int
            get() = isVip
        val levelValue: Int
            get() = level
        val titleValue: String
            get() = title
        val pushTimeValue: String
            get() = pushTime
        val userIdValue: Int
            get() = userId
        val isFocusOnUserValue: Boolean
            get() = isFocusOnUser
        val medalUrlValue: String
            get() = medalUrl
        val idValue: Int
            get() = id
        val commentCountValue: Int
            get() = commentCount
        val genderValue: Int
            get() = gender
        val forumContentValue: String
            get() = forumContent
        val giveALikeCountValue: Int
            get() = giveALikeCount
        val giveALikeTypeValue: Int
            get() = giveALikeType
        val headValue: String
            get() = head
        val growthLevelValue: Int
            get() = growthLevel
        /**
         * These setters return nothing and can't be chained; giveALikeType and giveALikeCount are
         * also public vars that callers can assign directly.
         */
        fun setGiveALikeType2(giveALikeType: Int) {
            this.giveALikeType = giveALikeType
        }

        fun setAgainstCount(againstCount: Int) {
            this.againstCount = againstCount
        }

        fun setFocusOnUser(focusOnUser: Boolean) {
            isFocusOnUser = focusOnUser
        }

        fun setGiveALikeCount2(giveALikeCount: Int) {
            this.giveALikeCount = giveALikeCount
        }
    }

    /**
     * Groups the post header with its comment list; both are declared non-null.
     */
    data class Data(
        val childList: List<Child>,
        val forumDetailVo: ForumDetailVo
    )
}
