package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * Mutable contentType, thumbsUp and userIsThumbsUp can be changed in place after parsing; every
 * other field is fixed once the bean is built.
 */
class SquareAllBean : BaseBean() {

    class BookInfo : BaseBean() {
        val bookId: Int = 0
        val bookName: String = ""
        val cover: String = ""
        val bookDesc: String = ""
        val author: String = ""
        val readType: String = ""// //所属行业 0:不限制，1:都市，2:玄幻仙侠，3:武侠，4:言情，5:同人
        val serialStatus: Int = 0//* 书籍写作状态 0:新书 1:连载中 2:已完结
        val channelType: Int = 0//* 频道 1男频 2女频
        val wordNumber: Int = 0//* 书籍字数
        val score: String = ""
        val readCount: Int = 0
        val serialStatusName: String = ""//* 连载状态
    }

    val id: Int = 0//* ID*/
    val talkGroupId: Int = 0//* 话题分组ID*/
    val title: String = ""// 话题标题
    val content: String = ""// 话题内容
    var contentType: Int = 0// 话题类型 1：综合 2：书籍 3：章节
    val bookId: Int = 0// 关联图书ID
    val chapterId: Int = 0// 章节ID
    val chapterContent: String = ""// 章节内容
    val replyCount: Int = 0// 回复总数
    var thumbsUp: Int = 0// 点赞总数
    /**
     * Like flag uses 1 for liked and 2 for not liked, so the default 0 means neither state.
     */
    var userIsThumbsUp: Int = 0//  //当前用户是否点赞 1 点赞 2 未点赞
    val createTime: String = ""// 创建时间
    val userId: Int = 0
    /**
     * Nullable lists are null when the payload omits them, so callers must treat null the same as
     * empty.
     */
    val imgList: List<String>? = null// 帖子图片封面列表
    val bookList: List<SquareCoverBean>? = null// 话题关联图书列表
    val userInfo: SquareHeadInfo? = null// //用户信息
    val bookInfo: BookInfo? = null //关联图书信息
    val rewardMsg: String = ""// 悬赏信息
    val rewardGold: Int = 0 //悬赏成金币
    val awardNum: Int = 0// //奖励次数
    val awardType: Int = 0 //奖励类型 1:关注排行榜  2: 章评排行榜
    /**
     * Payout flag uses 1 for not paid and 2 for paid; the default 0 matches neither.
     */
    val solveFlag: Int = 0 // 奖励是否成功发放 1.未发放 2.已发放
}
