/*
 * Pairs a string value with a string code describing its type.
 */
package com.zenvalor.read.bean

import com.zenvalor.lib.base.BaseBean

data class FeedBackListBean(
    // 值
    val value: String,
    // 值类型
    val valueCode: String
) : BaseBean()
