/*
 * Combines a nullable list of LevelBean entries with a nullable HeadInfo.
 */
package com.zenvalor.read.bean

import com.zenvalor.base.info.HeadInfo
import com.zenvalor.lib.base.BaseBean

class UserLevelBean : BaseBean() {
    // 等级列表
    var levelList: List<LevelBean>? = null
    // 用户信息
    var userInfo: HeadInfo? = null
}
