/*
 * Binds a bookshelf row with its cover, title, description, status label, reading progress and the
 * controls for the current mode. The owner sets a select mode and a list of selected books through
 * the two setters. Convert reads both on every bind, so a change shows only once rows are bound
 * again. The book is also passed to the row's exposure layout.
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
import com.zenvalor.lib.imgloader.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider

class BookSelectProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<BookBean>() {

    private var selectMode = 0

    /**
     * The list is held by reference, so later changes to the caller's list show on the next bind.
     * While it is null, no row counts as selected.
     */
    private var selectedBooks: ArrayList<BookBean>? = null

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        (helper.getView<View>(R.id.bookLayout) as ExposureRelativeLayout).setExposureBindData(item)
        // Both controls are hidden first so that a recycled holder starts clean. The mode then
        // reveals at most one of them: mode 1 the find-similar text, mode 2 the delete chooser.
        helper.setGone(R.id.tvFindSimilar,true)
        helper.setGone(R.id.ivChooseDelete,true)
        when (selectMode) {
            1 -> {//找相似
                helper.setGone(R.id.tvFindSimilar, false)
            }
            2 -> {//批量删除
                helper.setGone(R.id.ivChooseDelete, false)
            }
            else -> {
                helper.setGone(R.id.tvFindSimilar, true)
                helper.setGone(R.id.ivChooseDelete,true)
            }
        }
        // A null list yields false here, so the not-chosen icon is shown.
        var isSelectItem = selectedBooks?.contains(item) == true
        if (isSelectItem) {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(io.legado.app.R.drawable.bs_icon_book_shelf_choosed)
        } else {
            helper.getView<ImageView>(R.id.ivChooseDelete).setImageResource(R.drawable.icon_book_shelf_no_choosed)
        }
        ImageLoader.with(context).load(item.cover).into(helper.getView(R.id.iv_cover))
        helper.setText(R.id.tv_title, item.bookName.toString() + "")
        helper.setText(R.id.tvDesc, item.bookDesc.toString() + "")

        // The label is made visible. Its text comes from the first match in this order:
        // renewal flag, new-book mark, tag, then serial status; with none of them it is hidden.
        helper.setGone(R.id.tv_updated, false)
        if (item.isReNewTag) {
            helper.setText(R.id.tv_updated, io.legado.app.R.string.case_update_book)
            helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D))
        } else if (item.isNewBookMark) {
            helper.setText(R.id.tv_updated, io.legado.app.R.string.case_new_book)
            helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF))
        } else {
            if (TextUtils.isEmpty(item.tag)) { //小说状态
                if (!TextUtils.isEmpty(item.serialStatusName)) {
                    helper.setText(R.id.tv_updated, item.serialStatusName)
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.black40))
                } else {
                    helper.setGone(R.id.tv_updated, true)
                }
            } else {    //tag 不为空
                helper.setText(R.id.tv_updated, item.tag)
                // Tags containing 完结 or 连载 get the same background as a serial status. A tag
                // containing 热门 gets the renewal color, and any other tag gets the new-book color.
                if (item.tag.contains("完结")) {
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.black40))
                } else if (item.tag.contains("连载")) {
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.black40))
                } else if (item.tag.contains("热门")) {
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_F9543D))
                } else {     //未   new   新书
                    helper.getView<View>(R.id.tv_updated).setBackgroundColor(ContextCompat.getColor(context, io.legado.app.R.color.color_636BFF))
                }
            }
        }

        // A missing index counts as 0 and is shown as 未读; an index of 12, for example, is shown as
        // 已读12章.
        var chapterIndex  = item.lastChapterIndex?:0
        helper.setText(R.id.tv_readingProgress, if (chapterIndex == 0) "未读" else "已读" + chapterIndex + "章")


    }
    /**
     * Only stores the list; rows change when they are bound again.
     */
    fun setSelectedBooks(books: ArrayList<BookBean>) {
        selectedBooks = books
    }

    /**
     * Only stores the mode; visible rows keep their controls until they are bound again.
     */
    fun setSelectMode(mode: Int) {
        selectMode = mode
    }

}
