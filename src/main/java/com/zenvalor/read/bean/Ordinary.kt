package com.zenvalor.read.bean

/**
 * Elements of both SkinListBean lists; amount is kept as a String, not a number.
 */
class Ordinary {
    var amount: String? = null

    // 背景图链接
    var backgroundImageUrl: String? = null

    // 图标
    var icon: String? = null
    // id
    var id: Int = 0

    // 名称
    var name: String? = null

    // 支付类型
    var payType: String? = null

    // 是否使用中
    var isUse: Int = 0

    /**
     * 是否是VIP
     */
    var isVip: Int = 0
}
