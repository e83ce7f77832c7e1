/*
 * Groups two nullable lists of Ordinary entries, ordinary and annual fee.
 */
package com.zenvalor.read.bean

import com.zenvalor.lib.base.BaseBean

class SkinListBean : BaseBean() {
    /**
     * 一般的
     */
    var ordinary: List<Ordinary>? = null

    /**
     * 年费的
     */
    var annualFee: List<Ordinary>? = null

}
