/*
 * Holds one TalkItemGroup together with a TalkItem list that may be null.
 */
package com.zenvalor.module.square.bean

/**
 * As a data class, equality and hashing compare both fields.
 */
data class SquareDeatilsGroupBean(
    val talkItemGroup: TalkItemGroup,
    val talkItemList: List<TalkItem>?
)
