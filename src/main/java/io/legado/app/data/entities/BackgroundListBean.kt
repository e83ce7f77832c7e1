/*
 * Mutable bean for one background entry: image and thumbnail URLs, two colour strings, an amount
 * string and an Int VIP flag.
 */
package io.legado.app.data.entities

import com.zenvalor.lib.base.BaseBean

class BackgroundListBean : BaseBean() {
    var id = 0
    var name: String? = null

    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var amount: String? = null
    var isVip = 0

    var color: String? = null
    var backgroundColor: String? = null
}
