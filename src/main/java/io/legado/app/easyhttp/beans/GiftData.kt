/*
 * A serializable gift with constructor values for drawable, title and id, plus mutable fields for
 * selection, unit price, quantity, total price and image address; @JvmField exposes each as a
 * plain Java field without getters.
 */
package io.legado.app.easyhttp.beans

import java.io.Serializable

/***
 * 礼物
 */
class GiftData( @JvmField var drawable: Int,
                @JvmField var title: String?,
                @JvmField var id:Int): Serializable {

    @JvmField var choseFlag:Int = 0
    @JvmField var gold: Int = 0 // 单价
    @JvmField var type: Int = 0
    @JvmField var numBer:Int=1 // 数量
    /**
     * Nothing in this class computes this value from gold and numBer, so it holds only what
     * callers assign.
     */
    @JvmField var totalGold:Int= 0 // 总价
    @JvmField var icon:String?=null // 图片地址
    @JvmField var num:Int=0

    companion object {
        private const val serialVersionUID = -2813933200758070615

    }
}
