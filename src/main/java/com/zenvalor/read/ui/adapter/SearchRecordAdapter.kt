/*
 * Binds a book row with its cover, title, trimmed description and one summary line. That line
 * joins the read type, serial status and a formatted read count followed by a localized suffix.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.read.R
import com.zenvalor.lib.imgloader.ImageLoader

/**
 * 搜索记录
 */
class SearchRecordAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.rv_item_search_recommend) {
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.with(context).load(item.cover).scaleType(1).into(holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.bookName)
        // Trimming drops leading and trailing whitespace, so stray spaces or newlines in the
        // description do not take up space in the row.
        holder.setText(R.id.tv_describe, item.bookDesc.trim())
        // The read count goes through its string form before SystemUtil formats it.
        holder.setText(R.id.readcount, "${item.readType} · ${item.serialStatusName} · ${SystemUtil.formatCount(item.readCount.toString(), false)}${context.getString(R.string.common_person_reading)}")

    }


}
