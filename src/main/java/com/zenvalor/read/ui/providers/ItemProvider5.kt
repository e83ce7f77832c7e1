/*
 * Binds one home-recommendation row with a title, a tappable header that opens the full list for
 * its node, and a two-column grid of books built from the row's list. The inner RecyclerView's
 * layout manager, spacing and adapter are created on the first bind and kept when the row is
 * recycled. Each bind pushes the new list and a fresh click handler into that inner adapter. Both
 * click paths cast the parent adapter to HomeRcMultipleAdapter to read its keyword, so this
 * provider must be registered with that adapter type.
 */
package com.zenvalor.read.ui.providers

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.decoration.SpaceItemDecoration
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.layout.ScaleLinearLayout
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.zenvalor.lib.imgloader.ImageLoader
import app.refresh.util.BookNavigator
import com.alibaba.android.arouter.launcher.ARouter
import app.stats.event.EventTracker

class ItemProvider5(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<VoHomeRecommendBean>() {
    override fun convert(helper: BaseViewHolder, item: VoHomeRecommendBean) {
        val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)

        helper.setText(R.id.tvHomeRcTitle, item.nodeName)
        helper.setVisible(R.id.tvRecommendRight, true)
        helper.getView<ScaleLinearLayout>(R.id.scaleLayout).setOnClickListener {
            // The more-books route gets the node name plus bookPageRecommendId under the key
            // nodeId. The click is tracked after navigation, using the parent adapter's keyword
            // and the node name.
            ARouter.getInstance().build("/model_user_setting/recommend_more_books")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString(
                    "nodeName", item.nodeName
                )
            .withInt("nodeId",item.bookPageRecommendId).navigation(context)
          EventTracker.trackClick(context, (getAdapter() as HomeRcMultipleAdapter).keyword, item.nodeName)
        }

        // A non-null layout manager marks a view that was already set up, so the grid and its
        // spacing are built only once per inner list.
        if (itemRecycleView.layoutManager == null) {
            val manager = GridLayoutManager(context, 2)
            // Each addItemDecoration call adds another set of offsets, so this count check keeps
            // spacing from stacking on a list that already has a decoration.
            if (itemRecycleView.itemDecorationCount == 0) {
                itemRecycleView.addItemDecoration(
                    SpaceItemDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        context.resources.getDimensionPixelSize(R.dimen.dp_18),
                        context.resources.getDimensionPixelSize(R.dimen.dp_8), 0
                    )
                )
            }
            itemRecycleView.layoutManager = manager
        }
        // A recycled row keeps its inner adapter, so later binds replace the list and set the click
        // listener again, which reads item.nodeName from this bind.
        if (itemRecycleView.adapter == null) {
            itemRecycleView.adapter = ItemProviderOneAdapter()
        }
        val itemAdapter = itemRecycleView.adapter as ItemProviderOneAdapter
        itemAdapter.setList(item.list)
        itemAdapter.setOnItemClickListener { adapter, _, position ->
            BookNavigator.openBookDetail(
                context, (adapter.getItem(position) as BookBean).bookIdString,
                (getAdapter() as HomeRcMultipleAdapter).keyword,
                item.nodeName
            )
        }
    }

    class ItemProviderOneAdapter :
        BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.zf_home_c_five_view) {
        override fun convert(helper: BaseViewHolder, item: BookBean) {
            // Covers are requested at a fixed 80 by 115 override size before being placed into
            // book_img.
            ImageLoader.with(context).load(item.cover).override(80, 115)
                .transform(1)
                .into(helper.getView<View>(R.id.book_img))
            helper.setText(R.id.bookname, item.bookName)
            // The read count is formatted by SystemUtil.formatCount with false as its flag, then
            // the localized reading suffix is appended.
            helper.setText(
                R.id.bookNumber,
                SystemUtil.formatCount(item.readCount.toString(), false) + context.getString(
                    R.string.common_person_reading
                )
            )
            // Both branches set the label's visibility, so a recycled cell never keeps a previous
            // book's state. TextUtils.isEmpty treats null and an empty tag alike.
            if (TextUtils.isEmpty(item.tag)) {
                helper.setGone(R.id.tv_book_label, true)
            } else {
                helper.setVisible(R.id.tv_book_label, true)
                helper.setText(R.id.tv_book_label, item.tag)
            }
        }
    }


}
