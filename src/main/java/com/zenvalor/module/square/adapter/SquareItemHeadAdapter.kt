/*
 * Lists topic posts as compact header rows: each bind puts the post title in tvContent and a
 * discussion count in tvSayNum, so sayNum 8 reads "8书友正在讨论".
 */
package com.zenvalor.module.square.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareDetailsBean

class SquareItemHeadAdapter(mContext: Context) :
    BaseQuickAdapter<SquareDetailsBean, BaseViewHolder>(R.layout.square_head_child_item) {
    var mContext: Context = mContext

    override fun convert(holder: BaseViewHolder, item: SquareDetailsBean) {
        holder.setText(R.id.tvContent, item.title)
        holder.setText(R.id.tvSayNum, "${item.sayNum}书友正在讨论")
    }

}
