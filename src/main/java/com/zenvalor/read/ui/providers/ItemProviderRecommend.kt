/*
 * Binds a home-recommendation row as a titled three-column grid of books, with the header's
 * right-hand link hidden. The grid's layout manager, spacing and adapter are created on the first
 * bind and kept on recycle. Each bind swaps in the node's list and a click handler that opens book
 * detail with the parent adapter's keyword and this node's name. Each inner cell shows a cover, a
 * title, a progress line, an optional tag and a hot marker.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.decoration.SpaceItemDecoration
import com.zenvalor.base.info.BookBean
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.zenvalor.lib.imgloader.ImageLoader
import app.refresh.util.BookNavigator

class ItemProviderRecommend(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<VoHomeRecommendBean>() {
    override fun convert(helper: BaseViewHolder, item: VoHomeRecommendBean) {
        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)
        helper.setText(R.id.tvHomeRcTitle, item.nodeName)
        // The header link is explicitly hidden because the same header layout can show it, as the
        // two-column provider does.
        helper.setVisible(R.id.tvRecommendRight, false)
        if (itemRecycleView.layoutManager == null) {
            val manager = GridLayoutManager(context, 3)
            // The decoration is added only when none exists, which, with the outer null check,
            // keeps repeated binds from adding more spacing.
            if (itemRecycleView.itemDecorationCount == 0) {
                itemRecycleView.addItemDecoration(
                    SpaceItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.dp_8), 0,
                        context.resources.getDimensionPixelSize(R.dimen.dp_8), 0
                    )
                )
            }
            itemRecycleView.layoutManager = manager
        }
        // On reuse the list is replaced and the click listener set again with this bind's nodeName.
        if (itemRecycleView.adapter == null) {
            itemRecycleView.adapter = ItemProviderOneAdapter()
        }
        val itemAdapter = itemRecycleView.adapter as ItemProviderOneAdapter
        itemAdapter.setList(item.list)
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            BookNavigator.openBookDetail(
                context, (adapter.getItem(position) as BookBean).bookIdString,
                (getAdapter() as HomeRcMultipleAdapter).keyword, item.nodeName
            )
        }

    }

    class ItemProviderOneAdapter :
        BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_home_c_rc) {
        override fun convert(helper: BaseViewHolder, item: BookBean) {
            ImageLoader.with(context).load(item.cover)
                .into(helper.getView(R.id.iv_cover))
            helper.setText(R.id.tv_title, item.bookName)
            // The progress line prefers customTag and falls back to readType when customTag is
            // null or empty.
            if (TextUtils.isEmpty(item.customTag)) {
                helper.setText(R.id.tv_readingProgress, item.readType)
            } else {
                helper.setText(R.id.tv_readingProgress, item.customTag)
            }
            // Both branches set the tag's visibility, so a recycled cell never keeps a stale
            // label.
            if (TextUtils.isEmpty(item.tag)) {
                helper.setGone(R.id.tv_book_label, true)
            } else {
                helper.setVisible(R.id.tv_book_label, true)
                helper.setText(R.id.tv_book_label, item.tag)
            }
            // Visibility is set in both branches so a recycled cell drops a stale hot marker. In
            // this adapter library setVisible with false makes the view invisible but keeps its
            // space, while the tag above uses setGone.
            if (item.hotStatus == 1) {
                //热门阅读
                helper.setVisible(R.id.ivHot, true)
            } else {
                helper.setVisible(R.id.ivHot, false)
            }
        }

    }


}
