/*
 * Lists books for the user to pick from, marking a book as chosen if it is already in
 * BookListManager's list or has been added to this adapter's own selection. Books already in the
 * manager's list are always dimmed. Once the manager's count plus the local selection reaches the
 * manager's limit, every unselected book is dimmed too. Each row also shows the cover, title, read
 * type, serial status and formatted reader count.
 */
package com.zenvalor.module.square.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.square.R
import app.book.BookListManager
import app.support.StringUtils

class SquareSelectBookAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.square_item_books) {

    /**
     * Holds picks made in this adapter. addSelectedBook appends without checking for duplicates,
     * and getSelectedBooks returns this same list, not a copy.
     */
    private val selectedBooks = ArrayList<BookBean>()

    fun addSelectedBook(bookBean: BookBean) {
        selectedBooks.add(bookBean)
    }

    fun getSelectedBooks(): MutableList<BookBean> {
        return selectedBooks
    }

    /**
     * Requires BookListManager.instance and its books to be non-null, because the limit check
     * below uses !! on the book count.
     */
    override fun convert(holder: BaseViewHolder, book: BookBean) {
        if (BookListManager.instance?.books?.contains(book) == true || selectedBooks.contains(book)
        ) {
            holder.setImageDrawable(
                R.id.ivSelectImage,
                context.getDrawable(R.drawable.square_ic_sele_yes)
            )
        } else {
            holder.setImageDrawable(
                R.id.ivSelectImage,
                context.getDrawable(R.drawable.square_ic_sele_no)
            )
        }
        if (BookListManager.instance?.books?.contains(book) == true
        ) {
            holder.itemView.alpha = 0.2f
        } else {
            // Uses exact equality with limit. With limit 10, 7 books already in the manager's list
            // and 3 selected, the total is 10, so every unselected row is dimmed.
            if ((BookListManager.instance?.books?.size!! + selectedBooks.size) == BookListManager.instance?.limit && !selectedBooks.contains(
                    book
                )) {
                holder.itemView.alpha = 0.2f
            } else {
                holder.itemView.alpha = 1f
            }
        }
        ImageLoader.getInstance()
            .loadUrlWithDefault(holder.getView(R.id.bookCover), book.cover)
        holder.setText(R.id.bookName, book.bookName)
        // Serial status 1 and 2 have their own labels, and any other value shows the "stopped
        // updating" label.
        val serialStatus = when (book.serialStatus) {
            1 -> "连载中"
            2 -> "已完结"
            else -> "停更"
        }

        // A non-empty readType is shown before the status and joined with a dot. Otherwise the
        // prefix is left out.
        val readType = if (book.readType != null && StringUtils.isNotEmpty(book.readType)) {
            book.readType + "·"
        } else {
            ""
        }
        holder.setText(
            R.id.type_Num,
            "$readType$serialStatus" + " ·  " + SystemUtil.formatCount(book.readCount.toString(),
                false) + "人在读"
        )
    }
}
