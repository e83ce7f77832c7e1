package com.zenvalor.read.bean

/**
 * validTime is read together with validTimeUnit; unitStr holds the unit as text.
 */
class RewardBean {
    // 兑换类型
    var exchangeType: Int = 0
    // ID
    var id: Int = 0
    // 状态
    var status: Int = 0
    // 标题
    var title = ""
    // 缩略图
    var thumbnail = ""
    // 有效时间
    var validTime: Int = 0
    // 有效时间单位
    var validTimeUnit: Int = 0
    // 单位
    var unitStr = ""
}
