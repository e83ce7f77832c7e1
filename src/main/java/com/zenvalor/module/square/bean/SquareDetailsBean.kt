/*
 * Holds the full details of one square post as a data class on BaseBean: author and medal,
 * counters, audit state, related books, and the viewer's own follow and thumbs-up flags.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.BaseBean

/**
 * Every property is a required constructor parameter with no default, so callers must supply all
 * of them.
 */
data class SquareDetailsBean(
    var title:String,
    var message :String,
    var userName :String,
    var userHead :String,
    var bookIds:String,
    var auditErr:String,
    var id :Int,
    var userId :Int,
    var readNum :Int,
    var sayNum :Int,
    var level :Int,
    var isVip :Int,
    var followNum :Int,//追评人数
    var thumbsUpNum :Int,
    var auditState :Int,

    var aboutBooks: List<BookBean>,
    var myFollowStatus :Int,//(是否推荐0 不推荐 1 推荐)
    var myThumbsUpStatus :Int,//我是否点赞
    var createTime :String,
    var medalUrl: String,//荣耀勋章
    var pubTalkNum: Int,
    ):BaseBean()
