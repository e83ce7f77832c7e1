/*
 * Binds each TextPage to a reader_book_view_item row: the page body is handed to ContentTextView
 * together with the shared comment layout, the title is shown in the chapter title paint colour,
 * and the header block's margins are reset from reading config. setCommentLayout must be called
 * before any item is bound.
 */
package io.legado.app.ui.book.read2.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.legado.app.R
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.ui.book.read.page.ContentTextView
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.utils.dpToPx
import io.legado.app.utils.getStatusBarHeight

class ReadBookViewAdapter : BaseQuickAdapter<TextPage, BaseViewHolder>(R.layout.reader_book_view_item) {
    private var commentLayout: RelativeLayout? = null

    fun setCommentLayout(layout: RelativeLayout) {
        commentLayout = layout
    }

    override fun convert(holder: BaseViewHolder, item: TextPage) {
        val textView: ContentTextView = holder.getView(R.id.content)
        // commentLayout!! throws if setCommentLayout has not run yet.
        textView.setContent(commentLayout!!, item)
        holder.setText(R.id.title, item.title)
        (holder.getView<TextView>(R.id.title)).setTextColor(ChapterProvider.titlePaint.color)

        val layout = holder.getView<View>(R.id.ll_header)
        // The top margin is the status bar height, so the header clears the status bar; the other
        // margins are ReadBookConfig dp values converted to pixels.
        val params = (layout.layoutParams as RelativeLayout.LayoutParams).apply {
            setMargins(dpToPx(ReadBookConfig.headerPaddingLeft),
                getStatusBarHeight(context),
                dpToPx(ReadBookConfig.headerPaddingRight),
                dpToPx(ReadBookConfig.headerPaddingBottom))
        }
        // Assigning layoutParams back makes the view lay out again with the new margins.
        layout.layoutParams = params
    }
}
