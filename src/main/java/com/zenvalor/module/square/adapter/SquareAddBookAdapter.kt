/*
 * Binds each BookBean to an add-book row with the cover loaded by ImageLoader, the title, and one
 * line of reading type, serial status and a formatted reader count.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R

class SquareAddBookAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.square_add_book_item) {

    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.bookCover), item.cover)
        holder.setText(R.id.bookName, item.bookName)
        // With readType "A" and status "B" the line reads "A·B ·  <count>人在读", with two spaces
        // after the second dot; readCount is turned into a string before formatCount.
        holder.setText(
            R.id.type_Num,
            "${item.readType}·${item.serialStatusName} ·  ${
                SystemUtil.formatCount(
                    item.readCount.toString(),
                    null
                )
            }人在读"
        )
    }
}
