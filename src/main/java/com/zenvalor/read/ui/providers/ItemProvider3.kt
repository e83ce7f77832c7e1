/*
 * Binds one home recommendation section: the first book is shown as a large featured card and the
 * remaining books fill a nested four-column grid. convert sets the section title and a header link
 * to the more-books screen for this node. It then fills the featured card, and reuses or creates
 * the grid's layout manager, spacing decoration and ItemProviderOneAdapter before giving it the
 * rest of the list. Every click path casts the owning adapter to HomeRcMultipleAdapter to read its
 * keyword, so the provider must be registered there.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.util.BookNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.decoration.SpaceItemDecoration
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.layout.ScaleLinearLayout
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.stats.event.EventTracker
import com.zenvalor.lib.imgloader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter

class ItemProvider3(private val viewType: Int, private val mLayoutId: Int) : BaseItemProvider<VoHomeRecommendBean>() {

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = mLayoutId
    override fun convert(helper: BaseViewHolder, item: VoHomeRecommendBean) {
        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)
        helper.setText(R.id.tvHomeRcTitle, item.nodeName)
        helper.setVisible(R.id.tvRecommendRight, true)
        // Opens the more-books route with this node's name and bookPageRecommendId as extras, then
        // reports the click with the host adapter's keyword and the node name.
        helper.getView<ScaleLinearLayout>(R.id.rlMore).setOnCustomClickListener {
            ARouter.getInstance().build("/model_user_setting/recommend_more_books").withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("nodeName", item.nodeName).withInt("nodeId", item.bookPageRecommendId).navigation(context)
            EventTracker.trackClick(context, (getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName)

        }
        // A null or empty list returns here, so this bind touches neither the featured card nor
        // the nested grid.
        if (item.list.isNullOrEmpty()) {
            return
        }
        // Elements are read as nullable; a null first entry skips the featured card, but the grid
        // still shows the entries after it.
        val itemBook: BookBean? = item.list[0]
        itemBook?.let {
            ImageLoader.with(context).load(itemBook.cover).size(74, 108).scaleType(1).cornerType(3)
                .into(helper.getView<ImageView>(R.id.ivLeftImageView))
            helper.setText(R.id.tvThreeTitle, itemBook.bookName)
            helper.setText(R.id.tvThreeContent, itemBook.bookDesc)
            // Joins serial status and the word count as formatted by SystemUtil.formatCount,
            // followed by the common_words string, with a middle dot between them.
            val bookTypeText: String = (itemBook.serialStatusName + " · " + SystemUtil.formatCount(itemBook.wordNumber.toString(), false) + context.getString(R.string.common_words))
            helper.setText(R.id.tvThreeBookType, bookTypeText)
            // Visibility is set in both branches because a recycled holder may still carry the
            // label state of an earlier book.
            if (TextUtils.isEmpty(itemBook.tag)) {
                helper.setGone(R.id.tv_book_label,true)
            } else {
                helper.setVisible(R.id.tv_book_label,true)
                helper.setText(R.id.tv_book_label, itemBook.tag)
            }
            helper.setText(R.id.tvThreeAuthor, itemBook.author + " · " + context.getString(R.string.common_famous))
            helper.getView<View>(R.id.llThreeBookView).setOnClickListener {
                BookNavigator.openBookDetail(
                    context,
                    itemBook.bookIdString, (getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName
                )
            }
        }
        // The nested RecyclerView survives holder recycling, so its layout manager and decoration
        // are installed only on its first bind; adding the decoration on every bind would stack
        // the spacing.
        if (itemRecycleView.layoutManager == null) {
            val layoutManager: GridLayoutManager = GridLayoutManager(context, 4)
            if (itemRecycleView.itemDecorationCount == 0) {
                itemRecycleView.addItemDecoration(
                    SpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_8), context.resources.getDimensionPixelSize(R.dimen.dp_18), context.resources.getDimensionPixelSize(R.dimen.dp_8), 0)
                )
            }
            itemRecycleView.layoutManager = layoutManager
        }
        if (itemRecycleView.adapter == null) {
            itemRecycleView.adapter = ItemProviderOneAdapter()
        }
        // The click listener is set again on every bind, so it reports this bind's nodeName.
        val itemProvider = itemRecycleView.adapter as ItemProvider3.ItemProviderOneAdapter
        // The grid skips index 0, which the featured card already shows. With five books it
        // receives entries 1 to 4, one full row at span count 4; with one book it receives an
        // empty list.
        itemProvider.setList(item.list.subList(1, item.list.size))
        itemProvider.setOnItemClickListener { adapter, _, position ->
            BookNavigator.openBookDetail(
                context,
                (adapter.getItem(position) as BookBean).bookIdString, (this.getAdapter() as HomeRcMultipleAdapter).keyword,item.nodeName
            )
        }
    }

    /**
     * Grid cell adapter showing each book's cover, name and optional tag label, with the score
     * view always hidden.
     */
    class ItemProviderOneAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_home_c_one_view) {
        override fun convert(holder: BaseViewHolder, item: BookBean) {
            ImageLoader.with(context).load(item.cover).scaleType(1).size(67, 90).into(holder.getView<ImageView>(R.id.ivBookCover))
            holder.getView<EditText>(R.id.tvBookName).setText(item.bookName)
            holder.setGone(R.id.tvBookScore,true)
            if (TextUtils.isEmpty(item.tag)) {
                holder.setGone(R.id.tv_book_label,true)
            } else {
                holder.setVisible(R.id.tv_book_label,true)
                holder.setText(R.id.tv_book_label, item.tag)
            }
        }
    }
}
