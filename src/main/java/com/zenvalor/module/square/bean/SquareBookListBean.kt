package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * List-row variant of SquareAllBean: it adds talkGroupTitle but has no chapterId, imgList or
 * bookInfo.
 */
class SquareBookListBean : BaseBean() {
    val id: Int = 0//* ID*/
    val talkGroupId: Int = 0//* 话题分组ID*/
    val title: String = ""// 话题标题
    val content: String = ""// 话题内容
    val contentType: Int = 0// 话题类型 1：综合 2：书籍 3：章节
    val bookId: Int = 0// 关联图书ID
    val chapterContent: String = ""// 章节内容
    val replyCount: Int = 0// 回复总数
    var thumbsUp: Int = 0// 点赞总数
    /**
     * Same flag scheme as SquareAllBean: 1 liked, 2 not liked, 0 when absent.
     */
    var userIsThumbsUp: Int = 0//  //当前用户是否点赞 1 点赞 2 未点赞
    val createTime: String = ""// 创建时间
    val userId: Int = 0
    val bookList: List<SquareCoverBean>? = null// 话题关联图书列表
    val userInfo: SquareHeadInfo? = null// //用户信息
    val talkGroupTitle: String = ""// 话题分组标题
    val rewardGold: Int = 0  //悬赏成金币
}
