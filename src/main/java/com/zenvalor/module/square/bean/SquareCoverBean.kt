package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * Same fields as SquareAllBean.BookInfo, but a separate type, so neither can be passed where the
 * other is expected.
 */
class SquareCoverBean : BaseBean() {
    val bookId: Int = 0
    val bookName: String = ""
    val cover: String = ""
    val bookDesc: String = ""
    val author: String = ""
    /**
     * Category code is held as a String, unlike the Int status and channel codes.
     */
    val readType: String = ""// //所属行业 0:不限制，1:都市，2:玄幻仙侠，3:武侠，4:言情，5:同人
    val serialStatus: Int = 0//* 书籍写作状态 0:新书 1:连载中 2:已完结
    val channelType: Int = 0//* 频道 1男频 2女频
    val wordNumber: Int = 0//* 书籍字数
    val score: String = ""
    val readCount: Int = 0
    val serialStatusName: String = ""//*连载状态
}
