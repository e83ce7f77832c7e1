package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * 书广场
 */
data class SquareBean(
    val rewardRule: String,
    val groupList: List<SquareGroupBean>
) : BaseBean()
