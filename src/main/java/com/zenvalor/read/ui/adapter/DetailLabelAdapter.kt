/*
 * Binds each label string as is into a single text view, one label per item.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R

class DetailLabelAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.detail_flag_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.detail_flag_stv, item)
    }
}
