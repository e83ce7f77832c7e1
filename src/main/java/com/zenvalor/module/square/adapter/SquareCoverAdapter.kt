/*
 * Binds SquareCoverBean items to the book-cover row layout: each bind loads the cover URL into
 * cover_img through ImageLoader and puts bookName in cover_title.
 */
package com.zenvalor.module.square.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.module.square.R
import com.zenvalor.module.square.bean.SquareCoverBean

import com.zenvalor.lib.imgloader.ImageLoader

class SquareCoverAdapter : BaseQuickAdapter<SquareCoverBean, BaseViewHolder>(R.layout.square_book_cover_item) {

    override fun convert(holder: BaseViewHolder, item: SquareCoverBean) {
        ImageLoader.with(context).load(item.cover).into(holder.getView(R.id.cover_img))
        holder.setText(R.id.cover_title,item.bookName)
    }

}
