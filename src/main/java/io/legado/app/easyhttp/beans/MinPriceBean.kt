package io.legado.app.easyhttp.beans

// 最低价格信息
data class MinPriceBean(

    val id: Int,
    val title: String,
    val productMoney: String,
    val spuTitle: String
)
