/*
 * Renders each HeadBean as a circular avatar loaded from its head URL, with the ivHeadSelect
 * marker shown only when isSelect is true.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.HeadBean

class HeadPortAdapter : BaseQuickAdapter<HeadBean, BaseViewHolder>(R.layout.item_head) {

    override fun convert(holder: BaseViewHolder, item: HeadBean) {
        // A false isSelect makes the marker invisible but keeps its space in the layout.
        holder.setVisible(R.id.ivHeadSelect,item.isSelect)
        ImageLoader.getInstance().loadCircleUrl(holder.getView(R.id.Ivhead),item.head)
    }


}
