package com.zenvalor.read.bean

/**
 * Flag fields such as isMaxLevel and isUserLevel are Int, not Boolean.
 */
class LevelBean {
    // 阅读积分
    var experience = 0
    // 等级ID
    var id = 0
    // 是否是最高等级
    var isMaxLevel = 0
    // 是否用户等级
    var isUserLevel = 0
    // 等级名称
    var name = ""
    // 等级部分
    var part = 0
    // 部分url
    var partUrl = ""
    // 等级
    var level = 0
    // 下一个等级阅读积分
    var nextLevelExp = 0
    // 奖励列表
    var rewardList: List<RewardBean>? = null
}
