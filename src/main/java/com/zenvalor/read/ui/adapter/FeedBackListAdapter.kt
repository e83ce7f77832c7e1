/*
 * Binds each feedback scene to a row that shows only the item's value text in back_scene_tv; this
 * adapter sets no click handling.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.bean.FeedBackListBean

class FeedBackListAdapter :
    BaseQuickAdapter<FeedBackListBean, BaseViewHolder>(R.layout.feed_back_list_item) {

    override fun convert(holder: BaseViewHolder, item: FeedBackListBean) {
        holder.setText(R.id.back_scene_tv, item.value)
    }
}
