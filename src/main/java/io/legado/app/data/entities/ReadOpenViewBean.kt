/*
 * Immutable data holder for one entry: name, image URL, button texts, a router action and a type.
 */
package io.legado.app.data.entities

import com.zenvalor.lib.base.BaseBean
import com.zenvalor.lib.router.datas.RouterAction

data class ReadOpenViewBean(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val buttonLabel: String,
    val buttonName: String,
    val actionVo: RouterAction,
    val type: Int
) : BaseBean()
