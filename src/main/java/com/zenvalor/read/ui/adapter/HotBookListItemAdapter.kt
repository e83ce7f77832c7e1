/*
 * Lays out a ranked book list: each row gets a cover, a title, rank text and an optional label,
 * and its position decides the rank badge and the row width. Positions 0 to 2 show a medal image
 * in ivHot, and later positions show a 1-based number in tv_num instead. The final row is
 * stretched to the parent width. Each view touched here is set on every branch, so a recycled
 * holder does not carry state over from another row.
 */
package com.zenvalor.read.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.zenvalor.lib.imgloader.ImageLoader

class HotBookListItemAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_booklist_item) {
    override fun convert(baseViewHolder: BaseViewHolder, bean: BookBean) {
        if (bean == null){
            return
        }
        ImageLoader.with(context).load(bean.cover).override(45, 60).transform(1).into(baseViewHolder.getView(R.id.iv_cover))
        // An empty or null name writes an empty title instead of leaving the recycled row's old
        // text.
        if (!TextUtils.isEmpty(bean.bookName)) {
            baseViewHolder.setText(R.id.tv_title, bean.bookName)
        } else {
            baseViewHolder.setText(R.id.tv_title, "")
        }
        // readcount is hidden for every row in this list.
        baseViewHolder.getView<View>(R.id.readcount).visibility = View.GONE
        if (!TextUtils.isEmpty(bean.rankShow)) {
            baseViewHolder.setText(R.id.tv_book_tag, bean.rankShow)
        } else {
            baseViewHolder.setText(R.id.tv_book_tag, "")
        }
        // The badge follows layoutPosition, the holder's current place in the adapter, and not any
        // rank field in the bean.
        when (baseViewHolder.layoutPosition) {
            0 -> {
                baseViewHolder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                baseViewHolder.getView<View>(R.id.tv_num).visibility = View.GONE
                baseViewHolder.setImageResource(R.id.ivHot,R.drawable.ranking_gold)
            }
            1 -> {
                baseViewHolder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                baseViewHolder.getView<View>(R.id.tv_num).visibility = View.GONE
                baseViewHolder.setImageResource(R.id.ivHot,R.drawable.ranking_silver)
            }
            2 -> {
                baseViewHolder.getView<View>(R.id.ivHot).visibility = View.VISIBLE
                baseViewHolder.getView<View>(R.id.tv_num).visibility = View.GONE
                baseViewHolder.setImageResource(R.id.ivHot,R.drawable.ranking_copper)
            }
            else -> {
                baseViewHolder.getView<View>(R.id.ivHot).visibility = View.GONE
                baseViewHolder.getView<View>(R.id.tv_num).visibility = View.VISIBLE
                // Example: layoutPosition 3 displays "4", which continues the count after the
                // three medals.
                baseViewHolder.setText(R.id.tv_num,"" + (baseViewHolder.layoutPosition + 1))
            }
        }

        if (TextUtils.isEmpty(bean.tag)) {
            baseViewHolder.getView<View>(R.id.tv_book_label).visibility = View.GONE
        } else {
            baseViewHolder.getView<View>(R.id.tv_book_label).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.tv_book_label, bean.tag)
        }
        // Example with 5 items: only position 4 gets MATCH_PARENT width, and positions 0 to 3 use
        // WRAP_CONTENT. Height is WRAP_CONTENT on every row, and assigning the params back makes
        // the view request a new layout.
        val layoutParams = baseViewHolder.itemView.layoutParams
        // 最后一项占满宽度
        if (itemCount - 1 == baseViewHolder.layoutPosition) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        baseViewHolder.itemView.layoutParams = layoutParams
    }

}
