/*
 * Lists chapters, highlights the row whose position equals currentSelected, and shows a lock on
 * paid chapters that are not yet authorized. setChapter stores a new index and rebinds the whole
 * list only when the index changes.
 */
package io.legado.app.ui.book.read.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.legado.app.R
import io.legado.app.data.entities.BookChapter

class BookSectionAdapter : BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.reader_list_item_book_section) {

    private var currentSelected = 0

    /**
     * Calling this again with the same index skips notifyDataSetChanged, so repeated calls do not
     * redraw the list.
     */
    fun setChapter(currentSelected: Int) {
        if (this.currentSelected != currentSelected) {
            this.currentSelected = currentSelected
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: BookChapter) {
        val tvChapter = helper.getView<TextView>(R.id.tv_section_name)
        tvChapter.text = item.t
        // The check compares layoutPosition, so currentSelected is a row index, not a chapter id.
        if (helper.layoutPosition == currentSelected) {
            tvChapter.setTextColor(ContextCompat.getColor(context, R.color.color_bd821c))
            tvChapter.isSelected = true
        } else {
            tvChapter.setTextColor(ContextCompat.getColor(context, R.color.color_402F13FF))
        }
        // The lock shows only when pay is true and auth is not 1. For example, pay=true and auth=0
        // shows it, while auth=1 or pay=false hides it.
        helper.getView<View>(R.id.iv_lock).visibility = if (item.pay && item.auth != 1) View.VISIBLE else View.GONE
    }
}
