/*
 * Renders hot-search book rows: a rank marker in hot_img, the cover, the book name, and one line
 * that joins the read type, the serial status and a formatted read count. The first three
 * positions use icon backgrounds with no text, and later ones show their 1-based position as text.
 */
package com.zenvalor.read.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R

/**
 * 搜索adapter
 *
 */
class HotSearchAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.hot_search_item) {
    override fun convert(baseViewHolder: BaseViewHolder, bean: BookBean) {
        // From position 3 on, the marker width becomes WRAP_CONTENT so that it fits the number
        // text.
        if (baseViewHolder.layoutPosition > 2) {
            val layoutParams = baseViewHolder.getView<View>(R.id.hot_img).layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            baseViewHolder.getView<View>(R.id.hot_img).layoutParams=layoutParams

        }
        if (baseViewHolder.layoutPosition == 0) {
            baseViewHolder.setText(R.id.hot_img, "")
            baseViewHolder.setBackgroundResource(R.id.hot_img, R.drawable.hot_icon1)
        } else if (baseViewHolder.layoutPosition == 1) {
            baseViewHolder.setText(R.id.hot_img, "")
            baseViewHolder.setBackgroundResource(R.id.hot_img, R.drawable.hot_icon2)
        } else if (baseViewHolder.layoutPosition == 2) {
            baseViewHolder.setText(R.id.hot_img, "")
            baseViewHolder.setBackgroundResource(R.id.hot_img, R.drawable.hot_icon3)
        } else {
            baseViewHolder.setText(R.id.hot_img, "" + (baseViewHolder.layoutPosition + 1))
            // Background 0 clears any icon that a recycled row may still show.
            baseViewHolder.setBackgroundResource(R.id.hot_img, 0)
        }
        ImageLoader.getInstance()
            .loadUrl(baseViewHolder.getView(R.id.hot_picture),
                bean.cover ?: "")
        baseViewHolder.setText(R.id.book_name_hot, bean.bookName)
        // The fields are joined with dots, and the read_reader_num string is appended after the
        // count. SystemUtil.formatCount receives the count as a string, with false as its second
        // argument.
        val read = bean.readType.toString() + "." + bean.serialStatusName.toString() + "." + (SystemUtil.formatCount((bean.readCount.toString() + ""), false)) + (context.getString(R.string.read_reader_num))
        baseViewHolder.setText(R.id.book_type_hot, read)
    }
}
