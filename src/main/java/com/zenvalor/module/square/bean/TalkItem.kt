/*
 * Holds one talk post's data (author, audit state, counters, related books); only the thumbs-up
 * status and count are var, so they can be changed in place.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.base.info.BookBean

/**
 * Data-class equality and hashCode cover every constructor property, the two var fields included,
 * so changing a thumbs-up value also changes the instance's hash.
 */
data class TalkItem(
    val aboutBooks: List<BookBean>,
    val auditState: Int,
    val auditStateName: String,
    val bookIds: String,
    val followNum: Int,
    val gender: Int,
    val head: String,
    val id: Int,
    val isVip: Int,
    val level: Int,
    val message: String,
    var myThumbsUpStatus: Int,
    val productType: Int,
    val productTypeName: String,
    val createTime: String,
    val readNum: Int,
    val sayNum: Int,
    val talkItemGroupId: Int,
    var thumbsUpNum: Int,
    val title: String,
    val userId: Int,
    val userName: String,
    val medalUrl: String,
) {

}
