/*
 * Pairs an icon type with its count, both public and zero by default.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

class SquareRewardBean : BaseBean() {

    //图标类型
    var type: Int = 0

    //图标数量
    var number: Int = 0

}
