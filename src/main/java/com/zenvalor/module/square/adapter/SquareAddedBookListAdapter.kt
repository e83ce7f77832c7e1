/*
 * Binds each BookBean to an added-book row, with the cover loaded by ImageLoader, the title, and a
 * detail line in the same format as SquareAddBookAdapter.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R

class SquareAddedBookListAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.square_added_book_item) {

    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.getInstance().loadUrl(holder.getView<ImageView>(R.id.bookCover), item.cover)
        holder.setText(R.id.bookName, item.bookName)
        // Reading type, "·", serial status, " ·  ", the reader count formatted by
        // SystemUtil.formatCount from readCount as a string, then the reader suffix.
        holder.setText(R.id.type_Num, "${item.readType}·${item.serialStatusName} ·  ${
            SystemUtil.formatCount(
                item.readCount.toString(),
                null
            )
        }人在读")
    }
}
