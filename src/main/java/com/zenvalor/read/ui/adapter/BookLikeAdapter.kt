package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.read.R
import com.zenvalor.lib.imgloader.ImageLoader

/**
 * Binds one liked book per row; the cover is loaded through ImageLoader and the stats line joins
 * status, word count and reader count with " · " separators.
 */
class BookLikeAdapter() : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.likebook_item) {
    override fun convert(holder: BaseViewHolder, item: BookBean) { //填充数据
        ImageLoader.with(context).load(item.cover).scaleType(1)
            .into(holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.bookName)
        // The description is trimmed so stray leading or trailing whitespace does not shift the
        // text in the row.
        holder.setText(R.id.tv_describe, item.bookDesc.trim())
        holder.setText(
            R.id.readcount,
            "" + (item.serialStatusName + " · " + context.getString(R.string.common_number_words) + SystemUtil.formatCount(
                "" + item.wordNumber, null
            ) + " · " + SystemUtil.formatCount(
                "" + item.readCount,
                null
            ) + context.getString(R.string.common_person_reading))
        )
    }
}
