/*
 * Carries the fields describing one group record as a data class; only followerStatus is var, so
 * it can change after construction.
 */
package com.zenvalor.module.square.bean

/**
 * All fifteen constructor fields feed equals and hashCode, so changing followerStatus also changes
 * them.
 */
data class TalkItemGroup(
    val coverUrl: String,
    var followerStatus: Int,
    val gender: Int,
    val groupContent: String,
    val groupTitle: String,
    val growthLevel: Int,
    val head: String,
    val id: Int,
    val isVip: Int,
    val readCount: Int,
    val talkItemCount: Int,
    val userId: Int,
    val userName: String,
    val createTime: String,
    val medalUrl: String,
)
