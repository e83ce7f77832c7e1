/*
 * Describes the productSku/minProductMoney request with two chained setters and the Data shape of
 * the product it returns.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class MinProductMoneyApi : IRequestApi {

    override fun getApi(): String =
        "productSku/minProductMoney"

    // 商品类型
    private var productCategory: Int = 3
    // 是否曝光
    private var isExpose: Int = 1

    /**
     * Without setters the request keeps productCategory 3 and isExpose 1; each setter replaces one
     * of these defaults and returns the same instance.
     */
    fun setIsExpose(isExpose: Int): MinProductMoneyApi {
        this.isExpose = isExpose
        return this
    }

    fun setProductCategory(productCategory: Int): MinProductMoneyApi {
        this.productCategory = productCategory
        return this
    }

    data class Data(
        val id: Int,
        val title: String,
        val productMoney: String,
        val spuTitle: String
    )
}
