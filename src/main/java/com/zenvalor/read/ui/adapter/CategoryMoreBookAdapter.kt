/*
 * Binds each book in a "more books" list: a cover with a default image, the name, the full
 * description and a stats line.
 */
package com.zenvalor.read.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R

class CategoryMoreBookAdapter() : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_more_book_view) {
    override fun convert(holder: BaseViewHolder, item: BookBean) { //填充数据
        ImageLoader.getInstance().loadUrlWithDefault(holder.getView<ImageView>(R.id.ivCover), item.cover)
        holder.setText(R.id.tvBookName, item.bookName)
        holder.setText(R.id.tvBookContent, item.bookDesc)
        // Both counts are turned into strings and passed to formatCount with null. The three parts
        // (status, word-count label plus count, and count plus reading label) are joined by " · ".
        holder.setText(R.id.tvBookDesc,"" + ( item.serialStatusName + " · " + context.getString(R.string.common_number_words)  + SystemUtil.formatCount(
            "" + item.wordNumber,
            null
        ) + " · " + SystemUtil.formatCount(
            "" + item.readCount,
            null
        ) + context.getString(R.string.common_person_reading))
        )
    }
}
