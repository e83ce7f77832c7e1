/*
 * Binds one BookBean into a bookshelf cell for a multi-type adapter: cover, title, a single status
 * badge, reading progress and an overlay chosen by selectMode. Both selectMode and selectedBooks
 * are set from outside and only read inside convert, so changing either shows up only after the
 * adapter rebinds the row. Every part of the cell is rewritten on each bind, so a recycled holder
 * does not keep state from the book it showed before.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.wp.exposure.view.ExposureRelativeLayout
import java.util.ArrayList
import com.zenvalor.lib.imgloader.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * itemViewType and layoutId come from the caller, so the same provider class can be registered
 * under any view type and layout.
 */
class BookShelfProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<BookBean>() {
    // 1：显示找相似，2：显示选择删除
    var selectMode = 0
    /**
     * Set through setSelectedList; while this is null no book shows as selected.
     */
    var selectedBooks: ArrayList<BookBean>? = null
    /**
     * Called for each bind. It resets the overlays, applies the selection mode, sets the choose
     * icon, then fills the cover, title, badge and progress.
     */
    override fun convert(helper: BaseViewHolder, item: BookBean) {
        // Both overlays are hidden first, so the mode switch below only has to reveal one of them.
        helper.setGone(R.id.tvFindSimilar, true)
        helper.setGone(R.id.ivChooseDelete, true)

        // Attaches the bound book to the exposure root layout, so the exposure data always belongs
        // to the row's current book.
        helper.getView<ExposureRelativeLayout>(R.id.exposureRoot).setExposureBindData(item)

        // Mode 1 reveals only the find-similar view and mode 2 only the delete checkbox. Any other
        // value, such as the default 0, leaves both hidden.
        when (selectMode) {
            1 -> {
                helper.setGone(R.id.tvFindSimilar, false)
            }
            2 -> {
                helper.setGone(R.id.ivChooseDelete, false)
            }
            else -> {
                helper.setGone(R.id.tvFindSimilar, true)
                helper.setGone(R.id.ivChooseDelete, true)
            }
        }
        // The icon is set in every mode, even while the checkbox is hidden, so switching to mode 2
        // shows the right state at once. Membership uses BookBean equality, and a null list counts
        // as not selected.
        if (selectedBooks?. contains(item) == true) {
            helper.getView<ImageView>(R.id.ivChooseDelete)
                .setImageResource(io.legado.app.R.drawable.bs_icon_book_shelf_choosed)
        } else {
            helper.getView<ImageView>(R.id.ivChooseDelete)
                .setImageResource(R.drawable.icon_book_shelf_no_choosed)
        }

        ImageLoader.with(context).load(item.cover).into(helper.getView(R.id.iv_cover))
        helper.setText(R.id.tv_title, "" + item.bookName)
        // Badge priority is update, then new, then the book's tag; with no tag the serial status
        // is used, and if that is also empty the view is hidden.
        helper.setGone(R.id.tv_updated, false)
        if (item.isReNewTag) {
            helper.setText(R.id.tv_updated, io.legado.app.R.string.case_update_book)
            helper.getView<View>(R.id.tv_updated)
                .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D))

        } else if (item.isNewBookMark) {
            helper.setText(R.id.tv_updated, io.legado.app.R.string.case_new_book)
            helper.getView<View>(R.id.tv_updated)
                .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF))
        } else if (TextUtils.isEmpty(item.tag)) {
            if (!TextUtils.isEmpty(item.serialStatusName)) {
                helper.setText(R.id.tv_updated, item.serialStatusName)
                helper.getView<View>(R.id.tv_updated)
                    .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.black40))
            } else {
                helper.setGone(R.id.tv_updated, true)
            }
        } else {
            helper.setText(R.id.tv_updated, item.tag)
            // The first match wins. A tag containing "完结" or "连载" gets black40, a tag containing
            // "热门" gets the same colour as the update badge, and any other tag gets the new-book
            // colour.
            if (item.tag.contains("完结") || item.tag.contains("连载")) {
                helper.getView<View>(R.id.tv_updated)
                    .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.black40))
            } else if (item.tag.contains("热门")) {
                helper.getView<View>(R.id.tv_updated)
                    .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D))

            } else {
                helper.getView<View>(R.id.tv_updated)
                    .setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF))
            }
        }

        // A null lastChapterIndex counts as 0 and shows "未读". A value of 12 shows "已读12章".
        val c = item.lastChapterIndex ?: 0
        helper.setText(R.id.tv_readingProgress, if (c == 0) "未读" else "已读" + c + "章")

    }

    /**
     * The list reference is stored as it is. Later additions or removals in the caller's list
     * therefore show up on the next bind.
     */
    fun setSelectedList(list: ArrayList<BookBean>) {
        selectedBooks = list
    }


}
