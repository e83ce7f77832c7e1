/*
 * Shows tag chips, with a selected chip getting the highlighted background and text color. The
 * first time position 0 is bound, its item is marked selected, so the first tag starts chosen.
 */
package com.zenvalor.module.square.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.TagsBean

class SquareTagsAdapter(mContext: Context,intdex:Int) :
    BaseQuickAdapter<TagsBean, BaseViewHolder>(R.layout.square_item_tags) {
    var index = intdex
    /**
     * Is cleared after the first auto-selection, so rebinding position 0 later does not select it
     * again.
     */
    var autoSelectFirst = true
    override fun convert(holder: BaseViewHolder, item: TagsBean) {
        // Sets isSelected on the data item itself, so the selection stays after the view is
        // recycled.
        if (autoSelectFirst&&(holder.bindingAdapterPosition==0)){
            item.isSelected = true
            autoSelectFirst = false
        }
        holder.setText(R.id.nameTv, item.name)
        if (item.isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.square_bg_orange_radius_y)
            holder.setTextColor(
                R.id.nameTv,
                context.resources.getColor(R.color.color_6B63FF)
            )
        } else {
            holder.itemView.setBackgroundResource(R.drawable.square_bg_orange_radius_n)
            holder.setTextColor(
                R.id.nameTv,
                context.resources.getColor(R.color.color_666666)
            )
        }

    }
}
