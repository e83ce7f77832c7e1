/*
 * Binds one row of the home listen list: the bean's tableName becomes the heading and its rows
 * fill a three-column grid of book cells. ItemProviderOneAdapter draws each cell with a cover, a
 * name and an optional tag label. A tap on a cell goes through onListenItemClick, which sets
 * listenCopyright to 1 on that book and then opens its detail page with the parent adapter's
 * keyword and the row's tableName. The provider has to be used inside a HomeListenMultipleAdapter,
 * because the click path casts getAdapter() to that type.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.decoration.SpaceItemDecoration
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.zenvalor.read.bean.BookListenListBean
import com.zenvalor.read.ui.adapter.HomeListenMultipleAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.refresh.util.BookNavigator
import com.zenvalor.lib.imgloader.ImageLoader

class ItemListenProviderRecommend(override val itemViewType: Int,
                                  override val layoutId: Int) :
    BaseItemProvider<BookListenListBean>() {

    override fun convert(
        helper: BaseViewHolder,
        item: BookListenListBean
    ) {
        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)
        helper.setText(R.id.tvHomeRcTitle, item?.tableName)
        helper.setVisible(R.id.tvRecommendRight, false)
        val layoutManager = GridLayoutManager(context, 3)


        // The spacing is added only when the view has none, so rebinding a recycled row does not
        // stack decorations.
        if (itemRecycleView.itemDecorationCount == 0) {
            itemRecycleView.addItemDecoration(
                SpaceItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    0
                )
            )
        }

        // On every bind, a new grid layout manager and a new adapter replace whatever the recycled
        // view held.
        itemRecycleView.layoutManager = layoutManager
        val homeListenItemOneProviderAdapter = ItemProviderOneAdapter()
        itemRecycleView.adapter = homeListenItemOneProviderAdapter
        // Both branches are needed: a recycled row that was hidden because it had no rows must be
        // shown again when the next item has books.
        if (item.rows == null || item.rows!!.size == 0) {
            helper.setGone(
                R.id.homeItemViewTitle, true
            )
            helper.setGone(R.id.itemRecycleView, true)
        } else {
            helper.setVisible(
                R.id.homeItemViewTitle, true
            )
            helper.setVisible(R.id.itemRecycleView, true)
        }
        homeListenItemOneProviderAdapter.setList(item?.rows)
        // The listener captures this bind's item, so a tap reports the tableName of the row now on
        // screen.
        homeListenItemOneProviderAdapter.setOnItemClickListener { adapter, view, position ->
            onListenItemClick(this,item, adapter, view, position)
        }
    }


    class ItemProviderOneAdapter :
        BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_home_listen_book) {


        override fun convert(holder: BaseViewHolder, item: BookBean) {
            ImageLoader.with(context)
                    .load(item.cover)
                    .placeholder(1)
                    .size(105, 140)
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            // An empty name leaves tv_title as it is.
            if (!TextUtils.isEmpty(item.bookName)) {
                holder.setText(R.id.tv_title, item.bookName)
            }

            // The label is hidden for an empty tag and made visible again otherwise, because a
            // recycled cell may still be hidden from another book.
            if (TextUtils.isEmpty(item.tag)) {
                holder.setGone(R.id.tv_book_label, true)
            } else {
                holder.setVisible(R.id.tv_book_label, true)
                holder.setText(R.id.tv_book_label, item.tag)
            }


        }

    }

    companion object {
        /**
         * Reads the tapped BookBean from the nested adapter and writes listenCopyright = 1 into
         * that same list object before opening the detail page; the keyword comes from the parent
         * HomeListenMultipleAdapter.
         */
        fun onListenItemClick(
            itemProviderRecommend: ItemListenProviderRecommend,
            item: BookListenListBean,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {

            val bookBean = adapter.getItem(position) as BookBean
            bookBean.listenCopyright = 1
            BookNavigator.openBookDetail(
                itemProviderRecommend.context, bookBean.bookIdString,
                (itemProviderRecommend.getAdapter() as HomeListenMultipleAdapter).keyword,
                item.tableName
                )
        }
    }
}
