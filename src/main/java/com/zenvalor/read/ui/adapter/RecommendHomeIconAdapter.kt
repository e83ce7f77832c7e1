/*
 * Binds home icon entries: the image is loaded from the item's URL into the row's image view, and
 * its name goes into the text view.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeIconApi
import com.zenvalor.lib.imgloader.ImageLoader

class RecommendHomeIconAdapter : BaseQuickAdapter<HomeIconApi.DataBean, BaseViewHolder>(R.layout.include_banner1) {

    override fun convert(holder: BaseViewHolder, item: HomeIconApi.DataBean) {
        ImageLoader.with(context).load(item.imageUrl).into(holder.getView(R.id.image))
        holder.setText(R.id.text, item.name)
    }

}
