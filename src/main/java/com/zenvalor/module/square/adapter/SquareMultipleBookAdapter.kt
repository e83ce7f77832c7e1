/*
 * Shows BookBean items as book tiles: each bind loads the cover URL into bookCover through the
 * shared ImageLoader instance and writes bookName into tvBookName.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.module.square.R

import com.zenvalor.lib.imgloader.ImageLoader

/**
 * 图书
 */
class SquareMultipleBookAdapter :
    BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.square_item_book) {

    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.getInstance()
            .loadUrl(holder.getView<ImageView>(R.id.bookCover), item.cover)
        holder.setText(R.id.tvBookName, item.bookName)
    }

}
